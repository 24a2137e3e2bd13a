/*
 * Called when a shown interstitial closes. The manager first drops the ad, then the pending
 * after-ad action kept in its target reference runs once.
 */
package app.admob;

import app.ads.AdConsentManager;

import java.util.concurrent.atomic.AtomicReference;

/** Full-screen callback of a shown interstitial. */
public final class InterstitialCallback {
    public final AdConsentManager manager;

    public InterstitialCallback(AdConsentManager manager) {
        this.manager = manager;
    }

    /** The ad was closed: it is dropped, then the action that waited for it runs. */
    public void onAdDismissedFullScreenContent() {
        manager.dismissOverlay();
        // getAndSet(null) clears the pending action as it takes it, so a second dismissal finds
        // null and nothing runs twice.
        AfterAdCallback action = (AfterAdCallback) ((AtomicReference) manager.target).getAndSet(null);
        if (action != null) {
            action.onAdFinished();
        }
    }
}
