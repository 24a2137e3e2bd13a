/*
 * Starts ThemeAppActivity by an explicit intent and advances the main looper a second so its list
 * is filled and laid out. It then checks that four rows carry the theme names in order. Tapping
 * the third row must finish the picker and record "blue" both in the settings preferences and in
 * the theme manager's secondary field.
 */
package com.ixvabex.themes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.ixvabex.todo.R;
import com.ixvabex.todo.TodoApp;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ViewIds;

/** The 1.2.7 theme picker, started by an explicit intent. */
@RunWith(RobolectricTestRunner.class)
public class ThemeAppActivityTest {
    @Test
    public void listsTheFourThemesAndATapStoresTheChoice() {
        TodoApp app = (TodoApp) RuntimeEnvironment.getApplication();
        ThemeAppActivity picker = Robolectric.buildActivity(ThemeAppActivity.class, new Intent(app, ThemeAppActivity.class)).setup().get();
        // getChildCount below counts only rows already laid out, so the list needs this idle time
        // to build its children.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ListView list = picker.findViewById(ViewIds.themesListView);
        int[] names = {R.string.themes_light, R.string.themes_dark, R.string.themes_blue, R.string.themes_pink};
        assertEquals(4, list.getChildCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(app.getString(names[i]), ((TextView) list.getChildAt(i)).getText().toString());
        }
        // Position 2 in the order light, dark, blue, pink is blue.
        list.performItemClick(list.getChildAt(2), 2, 2);
        assertTrue(picker.isFinishing());
        assertEquals("blue", app.getSharedPreferences("com.ixvabex.todo.Settings", Context.MODE_PRIVATE).getString("themes.active", null));
        // The theme manager's in-memory secondary field is updated as well as the stored
        // preference.
        assertEquals("blue", app.getThemeManager().secondary);
    }
}
