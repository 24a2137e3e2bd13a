/*
 * Checks that with pro on, the five-list limit does not block adding or copying a list. It uses
 * the ListsScreens helpers: it starts the app, adds lists "2" to "5" next to the tutorial list,
 * turns pro on, opens the add-list editor, returns to the lists screen, and then copies list "5"
 * under the name "6". It ends by confirming six stored lists, the new row on screen and no started
 * activity.
 */
package com.ixvabex.impbilling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static todo.ui.ListsScreens.*;

import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.billing.BillingManager;
import app.theme.dialog.DialogBuilder;

import com.ixvabex.todo.MainActivity;
import com.ixvabex.todo.R;
import com.ixvabex.todo.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import todo.edit.list.TodoListEditFragment;
import todo.ui.TodoListFragment;

/**
 * The limits without pro are tested with their screens (home, lists, list editor); this checks
 * the one they leave: with pro, five lists no longer stop adding or copying a list.
 */
@RunWith(RobolectricTestRunner.class)
public class ProLimitsTest {
    @Test
    public void withProFiveListsStillLetAListBeAddedAndCopied() {
        // Starts with no active dialog recorded, so the dialog opened by the copy step is the one
        // in play.
        DialogBuilder.activeDialog = null;
        MainActivity activity = start();
        // The tutorial list plus these four makes five lists, the count the limit applies to.
        for (String name : new String[]{"2", "3", "4", "5"}) {
            addList(name);
        }
        // Pro is switched on after the lists exist and before either limited action is tried.
        BillingManager.getInstance().proPurchased = true;
        openLists(activity);
        menu(activity, R.id.action_add_list);
        assertTrue(shown(activity) instanceof TodoListEditFragment);
        // Returns from the editor to the lists screen without entering a list name.
        navigate(activity);
        assertTrue(shown(activity) instanceof TodoListFragment);

        // The icon of row "5" opens that list's screen; the R.id.btn_edit_password click there
        // opens a dialog whose first EditText takes the new name.
        row(activity, "5").iconView.performClick();
        click(shown(activity).requireView(), R.id.btn_edit_password);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Screens.find(dialog.getWindow().getDecorView(), EditText.class).get(0).setText("6");
        ok(dialog);
        // Five plus the copy makes six, so opening the editor and going back added no list of its
        // own.
        assertEquals(6, service().lists.size());
        assertTrue(rowNames(activity).contains("6"));
        // Null means neither action started another screen such as the buy screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
