/*
 * Routes a click to one of three actions picked by kind, with target and extra holding the objects
 * that action casts them to. Kind 0 passes the fragment's B() result and a new EventTask built
 * from the fragment, code 4 and the binding to the C_2.J() instance. Kind 1 builds a store details
 * URL from the LinkItem's appId and starts a VIEW intent from the activity found for the button.
 * Any other kind posts a SoftInputToggle to the input's handler, then hands the input text to the
 * password view's submit listener.
 */
package app.todo.home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.billing.EventTask;
import app.bindings.HomeBinding;
import app.layout.SoftInputToggle;
import app.settings.LinkItem;
import activities.ActivityLookup;
import app.util.PasswordSubmitListener;

import com.google.android.gms.internal.play_billing.C_2;
import com.ixvabex.impview.views.TextInput;
import com.ixvabex.impview.views.ext.ValueButton;
import com.ixvabex.todo.screens.views.PasswordView;

// Click listener shared by several views: kind 0 hands an EventTask for the
// todo screen to the billing helper, kind 1 opens an app's Play Store page,
// other kinds hide the keyboard and submit the password field.
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick, and any value other than 0 or 1 falls to the password branch.
     * The caller must pair each kind with matching target and extra types, or onClick throws
     * ClassCastException.
     */
    public final int kind;

    public final Object target;
    public final Object extra;

    public ActionClickListener(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        Object extra = this.extra;
        Object target = this.target;
        switch (kind) {
            case 0: {
                TodoFragment fragment = (TodoFragment) target;
                HomeBinding binding = (HomeBinding) extra;


                C_2.J().showInterstitial(fragment.B(), new EventTask(fragment, 4, binding));
                return;
            }
            case 1: {
                ValueButton button = (ValueButton) target;
                Activity activity = ActivityLookup.findActivity(button);
                String url = "https://play.google.com/store/apps/details?id=" + ((LinkItem) extra).appId;
                // Any Throwable from building or starting the intent is swallowed, so a failure
                // leaves the click with no effect instead of crashing.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    activity.startActivity(intent);
                } catch (Throwable ignored) {
                }
                return;
            }
            default: {
                TextInput input = (TextInput) target;
                PasswordView passwordView = (PasswordView) extra;

                Activity activity = ActivityLookup.findActivity(input);
                // When no activity is found the keyboard toggle is skipped, but the password
                // submit below still runs.
                if (activity != null) {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService("input_method");
                    // The toggle is posted to the input's handler rather than run here, so it
                    // happens on a later pass of that handler's queue.
                    input.handler.post(new SoftInputToggle(input, imm, 0));
                }

                // The listener is read from the password view at click time, so one set after this
                // click listener was built is still used; null means nothing is submitted.
                PasswordSubmitListener listener = passwordView.submitListener;
                if (listener != null) {
                    listener.accept(String.valueOf(input.getText()));
                }

                return;
            }
        }
    }
}
