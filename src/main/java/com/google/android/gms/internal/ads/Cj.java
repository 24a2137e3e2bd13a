/*
 * Opens the running app's store listing from an activity. None of the constructors keeps its
 * arguments, so every instance behaves the same.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.List;
import java.util.Map;

/**
 * R8 put several classes under this name. The form built on the app's preferences is the rater
 * (TodoApp.adConfigStore): m(activity) opens the app's store page.
 */
public class Cj {
    public Cj(SharedPreferences preferences) {
    }

    /** Form wired by the consent SDK's form providers (AdConsentManager.showConsentForm). */
    public Cj(S1.L_2 application, int kind, G1.f webViewProvider) {
    }

    /** Form of Gson's ConstructorConstructor, in AdConsentManager's copy of Gson. */
    public Cj(Map instanceCreators, int kind, List filters) {
    }

    /**
     * Without a store app the page opens in the browser.
     */
    public final void m(Activity activity) {
        // The package name comes from the activity passed in, so the listing is always the one for
        // the running app.
        String packageName = activity.getPackageName();
        try {
            // The store app's scheme is tried first. When no activity can handle it, startActivity
            // throws ActivityNotFoundException, and the catch falls back to the web address.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // This second start is not caught. If no app handles the web link either,
            // ActivityNotFoundException reaches the caller.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
