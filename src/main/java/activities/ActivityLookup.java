/*
 * Finds the Activity behind a view by walking down the chain of wrapped base contexts.
 */
package activities;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

public final class ActivityLookup {
    /**
     * Unwraps the view's context until an Activity is found; null when there is none.
     */
    public static Activity findActivity(View view) {
        Context context = view.getContext();
        // The walk stops at the first context that is not a ContextWrapper, which ends the chain
        // without an Activity.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
