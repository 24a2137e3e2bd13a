/*
 * Lists the available themes and applies the one the user taps. initViews fetches the theme ids
 * once into allThemes and builds the list adapter over that same array, so a tapped row's position
 * indexes straight into it. Selecting a theme closes the screen.
 */
package com.ixvabex.themes;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.HashMap;

import unnamed.AppComponent;
import unnamed.BaseActivity;
import unnamed.ThemeListAdapter;
import unnamed.ViewIds;

public final class ThemeAppActivity extends BaseActivity<AppComponent> {

    public String[] allThemes;
    public HashMap viewCache;


    @Override
    public void initViews() {
        //noinspection ConstantConditions
        setContentView(getTodoApplication().getThemeScreen().layout());
        allThemes = getTodoApplication().getThemes();

        //noinspection ConstantConditions
        ((ListView) findCachedView(ViewIds.themesListView)).setAdapter(new ThemeListAdapter(this, allThemes));

        //noinspection ConstantConditions
        ((ListView) findCachedView(ViewIds.themesListView)).setOnItemClickListener((new AdapterView.OnItemClickListener() {

            @Override
            public final void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Relies on the adapter's rows matching allThemes one to one.
                String themeId = allThemes[position];
                getTodoApplication().selectTheme(themeId);
                finish();
            }
        }));
    }

    /**
     * Memoises each view by id in a lazily created map. A null lookup is stored but repeated next
     * time, because get returns null either way.
     */
    public View findCachedView(int id) {
        if(viewCache == null) {
            viewCache = new HashMap();
        }

        View cachedView = (View)viewCache.get(id);
        if(cachedView == null) {
            cachedView = this.findViewById(id);
            viewCache.put(id, cachedView);
        }

        return cachedView;
    }
}
