/*
 * Checks that the splash screen starts the main screen and finishes itself, and that the help
 * screen shows its help text.
 */
package com.ixvabex.todo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixvabex.todo.R;
import com.ixvabex.todo.Screens;
import com.ixvabex.todo.activities.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The 1.2.7 splash and help screens, each started by an explicit intent. */
@RunWith(RobolectricTestRunner.class)
public class SplashAndHelpTest {
    @Test
    public void splashOpensTheMainScreenAndCloses() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)).setup().get();
        // The next started activity must be the main screen, and the splash screen must already be
        // finishing after setup alone.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void helpShowsItsText() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, new Intent(RuntimeEnvironment.getApplication(), HelpActivity.class)).setup().get();
        // Screens.texts reads visible views only, so this also fails if the help text is there but
        // hidden.
        assertTrue(Screens.texts(help.getWindow().getDecorView()).contains(help.getString(R.string.help_text)));
    }
}
