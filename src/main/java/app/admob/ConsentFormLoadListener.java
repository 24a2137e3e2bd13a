/*
 * Connects the consent form to AdConsentManager. Once the form is loaded, it is shown on the
 * activity only while the manager's client reports status 2. When the shown form is dismissed, the
 * user's choice is saved through the manager.
 */
package app.admob;

import S1.Q_2;

import app.ads.AdConsentManager;

import com.ixvabex.todo.MainActivity;

/** Receives the loaded consent form. */
public final class ConsentFormLoadListener {
    public final AdConsentManager manager;
    public final MainActivity activity;

    public ConsentFormLoadListener(AdConsentManager manager, MainActivity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    /** The form is shown only while consent is required (status 2). */
    public void onConsentFormLoadSuccess(S1.k_2 form) {
        // Under any other status the loaded form is left unshown and no choice is saved.
        if (((Q_2) manager.client).a() == 2) {
            form.a(activity, this);
        }
    }

    /** The shown form was closed: the user's choice is saved. */
    public void onConsentFormDismissed() {
        manager.saveConsentChoice(activity);
    }
}
