/*
 * Handles a failed consent-form load by writing the error's message as a warning under the tag
 * "ConsentForm". The activity handed in is not kept.
 */
package app.admob;

import S1.P_2;

import android.util.Log;

import com.ixvabex.todo.MainActivity;

/** Receives a consent form that could not be loaded; the failure is only logged. */
public final class ConsentFormErrorListener {
    public ConsentFormErrorListener(MainActivity activity) {
    }

    public void b(P_2 error) {
        Log.w("ConsentForm", error.getMessage());
    }
}
