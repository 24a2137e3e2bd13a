/*
 * Handles a click in a dialog built by DialogBuilder, choosing what to do from the kind code fixed
 * at construction. Kind 0 runs the owner's OK action; kind 1 saves the chosen theme label, updates
 * the repository, calls its listeners and recreates the activity; kind 2 and any other code match
 * no case and do nothing.
 */
package app.theme.dialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.billing.EventTask;
import app.settings.ComponentFactory;
import app.ui.settings.SettingsFragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import java.util.ArrayList;

/**
 *  Dialog button click listener used for OK, Cancel and Items (theme chooser) buttons. 
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final DialogBuilder owner;
    public final int kind;

    public DialogClickListener(DialogBuilder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int position) {
        // Owner fields are read at click time, so an okAction or themeChooser set after show()
        // still takes effect.
        switch (kind) {
            case 0:
                Runnable okAction;
                if ((okAction = owner.okAction) != null) {
                    okAction.run();
                }
                break;

            case 1:
                EventTask eventTask;
                if ((eventTask = owner.themeChooser) != null) {
                    SettingsFragment fragment = (SettingsFragment) eventTask.owner;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    ComponentFactory factory = (ComponentFactory) eventTask.payload;
                    ComponentFactory topicEntry = fragment.getTopicsRepository();
                    // position indexes getEntryNames(), so the dialog's items must be listed in
                    // that same order; a position past its end throws IndexOutOfBoundsException.
                    String label = factory.getEntryNames().get(position);
                    ((SharedPreferences) topicEntry.metadata).edit().putString("themes.active", label).apply();
                    // The label is saved with apply(), cached in secondary and passed to every
                    // listener before the activity is recreated, so listeners see it first.
                    topicEntry.secondary = label;
                    ArrayList listeners = (ArrayList) topicEntry.payload;
                    for (Object listener : listeners) {
                        ((Function1) listener).invoke(label);
                    }
                    Activity activity = fragment.getActivity();
                    // A fragment without an activity skips recreation.
                    if (activity != null) activity.recreate();
                }
                break;
        }
    }
}
