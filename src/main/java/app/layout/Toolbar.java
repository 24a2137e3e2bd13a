package app.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.MaterialToolbar;
import com.ixvabex.todo.R;

import menu.MenuItemClickListener;

/**
 * The host activity's toolbar, which each screen resets and fills. navigationShown and menuReady
 * tell whether the back arrow is the navigation icon.
 */
public class Toolbar extends MaterialToolbar {
    public boolean navigationShown;
    public boolean menuReady;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clearMenu() {
        getMenu().clear();
    }

    public void loadMenu(int menuRes) {
        inflateMenu(menuRes);
    }

    /**
     * Clears menu, title, navigation icon and listeners.
     */
    public void reset() {
        clearMenu();
        setTitle(null);
        setNavigationIcon(null);
        setNavigationOnClickListener(null);
        setOnMenuItemClickListener((OnMenuItemClickListener) null);
        navigationShown = menuReady = false;
    }

    @Override
    public void setNavigationIcon(int resId) {
        super.setNavigationIcon(resId);
        navigationShown = menuReady = false;
    }

    /**
     * Shows the back arrow as navigation icon.
     */
    public void showNavigation() {
        setNavigationIcon(R.drawable.light_back);
        navigationShown = menuReady = true;
    }

    public void showNavigationIcon() {
        showNavigation();
    }

    public void prepareMenu() {
        showNavigation();
    }

    public void setNavigationIconColor(int color) {
        setNavigationIconTint(color);
    }

    public void setOnMenuItemClickListener(MenuItemClickListener listener) {
        setOnMenuItemClickListener((OnMenuItemClickListener) item -> {
            listener.onMenuItemClick(item);
            return true;
        });
    }
}
