package com.ixvabex.todo;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.todo.TodoService;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Drives the 0.3.0 screens: their action bar menu, the dialog on screen, the app's todo service. */
final class OldScreens {
    private OldScreens() {
    }

    static TodoService service() {
        return ((TodoApp) RuntimeEnvironment.getApplication()).todoService;
    }

    static Toolbar actionBar(Activity activity) {
        // Idling first lets work already posted to the main looper run before the window is
        // searched, and the first Toolbar found counts as the action bar.
        ShadowLooper.idleMainLooper();
        return Screens.find(activity.getWindow().getDecorView(), Toolbar.class).get(0);
    }

    /** Taps an item of the action bar's menu. */
    static void menu(Activity activity, int itemId) {
        Toolbar bar = actionBar(activity);
        // A missing item fails here with an assertion, whereas performIdentifierAction alone would
        // just return false and do nothing.
        assertNotNull(bar.getMenu().findItem(itemId));
        bar.getMenu().performIdentifierAction(itemId, 0);
        ShadowLooper.idleMainLooper();
    }

    static Dialog dialog() {
        ShadowLooper.idleMainLooper();
        // getLatestDialog can still return an older dialog, so the check that it is showing guards
        // against reading one that was already dismissed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        return dialog;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
