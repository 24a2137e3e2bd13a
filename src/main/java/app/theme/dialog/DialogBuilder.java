/*
 * Collects optional title, message, custom view, button, item list and theme settings in public
 * fields; show() copies whichever are set into the params of an AlertDialogBuilder, then creates
 * and shows the dialog. Button and item clicks go to DialogClickListener instances told apart by
 * kind codes 0, 1 and 2, and a DialogDismissListener is attached to every dialog. A static weak
 * reference shared by all instances holds the last shown dialog, so show() does nothing while that
 * dialog is still reachable, and the dismiss listener clears it.
 */
package app.theme.dialog;

import app.ads.AlertDialogBuilder;
import app.billing.EventTask;

import android.app.Dialog;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.dr;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Builds and shows an alert dialog, keeping at most one of them shown at a time.
 */
public final class DialogBuilder {

    public final Context context;
    /**
     * Set by show() and cleared on dismiss; being weak, it also lets an otherwise unreferenced
     * dialog be collected, after which get() returns null and show() may open a new one.
     */
    public static WeakReference activeDialog;
    /**
     * Null makes show() use the builder constructor without a theme argument.
     */
    public Integer themeRes;
    public Integer titleRes;
    public Integer messageRes;
    public FrameLayout customView;
    public Integer okRes;
    public Integer cancelRes;
    public Runnable okAction;
    /**
     * Each element must be a String: show() copies them into a String[], which throws
     * ArrayStoreException for any other type.
     */
    public ArrayList items;
    public EventTask themeChooser;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    /**
     * Also sets the OK button and a Cancel label, so the dialog gets both buttons.
     */
    public void setTitleAndMessage(int titleRes, int messageRes, Runnable okAction) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        setOkAction(okAction);
        this.cancelRes = android.R.string.cancel;
    }

    public void setOkAction(Runnable okAction) {
        // A non-null okRes is what makes show() add a positive button; a null okAction just means
        // clicking OK runs nothing extra.
        this.okRes = android.R.string.ok;
        this.okAction = okAction;
    }

    public void show() {
        // A dialog is still shown, so no second one is opened
        if (activeDialog != null && activeDialog.get() != null) {
            Dialog dialog = (Dialog) activeDialog.get();
            return;
        }
        Context context = this.context;
        AlertDialogBuilder builder = themeRes == null ? new AlertDialogBuilder(context) : new AlertDialogBuilder(context, themeRes.intValue());
        Integer titleRes = this.titleRes;
        dr params = builder.params;
        if (titleRes != null) {
            // title
            params.g = ((ContextThemeWrapper) params.d).getText(titleRes.intValue());
        }
        Integer messageRes = this.messageRes;
        if (messageRes != null) {
            // message
            params.i = ((ContextThemeWrapper) params.d).getText(messageRes.intValue());
        }
        FrameLayout customView = this.customView;
        if (customView != null) {
            // custom view
            params.s = customView;
        }
        Integer okRes = this.okRes;
        if (okRes != null) {
            // positive button text and listener
            DialogClickListener okListener = new DialogClickListener(this, 0);
            params.j = ((ContextThemeWrapper) params.d).getText(okRes.intValue());
            params.k = okListener;
        }
        ArrayList items = this.items;
        if (items != null) {
            // item list and its listener
            CharSequence[] strings = (CharSequence[]) items.toArray(new String[0]);
            DialogClickListener itemListener = new DialogClickListener(this, 1);
            params.p = strings;
            params.r = itemListener;
        }
        Integer cancelRes = this.cancelRes;
        if (cancelRes != null) {
            // negative button text and listener
            DialogClickListener cancelListener = new DialogClickListener(this, 2);
            params.l = ((ContextThemeWrapper) params.d).getText(cancelRes.intValue());
            params.m = cancelListener;
        }
        // cancelable
        params.a = true;
        // dismiss listener
        params.n = new DialogDismissListener(this);
        // The reference is recorded only after show(), replacing any earlier one, so the next
        // show() from any builder finds this dialog.
        Dialog dialog = builder.create();
        dialog.show();
        activeDialog = new WeakReference(dialog);
        dialog = (Dialog) activeDialog.get();
    }
}
