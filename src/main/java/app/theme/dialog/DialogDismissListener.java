/*
 * Clears DialogBuilder's shared weak reference when a dialog is dismissed, so a later show() from
 * any builder can open a new dialog.
 */
package app.theme.dialog;

import android.content.DialogInterface;

import java.lang.ref.Reference;

/**
 * A dialog dismiss listener used to clear the active dialog reference.
 */
 public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final DialogBuilder owner;

    public DialogDismissListener(DialogBuilder owner) {
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialog) {
        Reference activeDialog = DialogBuilder.activeDialog;
        // A second dismiss finds the field already null and does nothing.
        if (activeDialog != null) {
            activeDialog.clear();
            DialogBuilder.activeDialog = null;
        } 
    }
}
