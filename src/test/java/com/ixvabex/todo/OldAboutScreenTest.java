/*
 * Starts AboutActivity with no extras and checks the version text "0.3.0". It also checks that the
 * theme, rate and link rows of the layout are not shown. The email button must start a chooser
 * that wraps a SEND intent whose subject is the app name and the version. The review button must
 * start a VIEW intent on the market URI for the fixed package id.
 */
package com.ixvabex.todo;

import static com.ixvabex.todo.OldScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The 0.3.0 about screen (com.ixvabex.todo.AboutActivity), started by an explicit intent. */
@RunWith(RobolectricTestRunner.class)
public class OldAboutScreenTest {
    @Test
    public void showsItsVersionAndOpensMailAndTheStorePage() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("0.3.0", text(about, R.id.versionTextView));
        // The 1.2.7 theme, settings, rate, share and link rows of the shared layout are hidden.
        assertFalse(about.findViewById(R.id.themeButton).isShown() || about.findViewById(R.id.rateButton).isShown() || about.findViewById(R.id.freepikButton).isShown());

        about.findViewById(R.id.emailButton).performClick();
        // The shadow returns the chooser; the actual mail intent sits inside it as EXTRA_INTENT.
        Intent chooser = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals(about.getString(R.string.application_name) + " 0.3.0", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        about.findViewById(R.id.reviewButton).performClick();
        Intent review = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, review.getAction());
        // The package id is written out literally here, not taken from getPackageName.
        assertEquals("market://details?id=com.ixvabex.todo", review.getDataString());
    }
}
