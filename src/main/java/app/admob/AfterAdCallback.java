/*
 * Implemented by actions that InterstitialCallback runs once a shown ad is dismissed.
 */
package app.admob;

/** The action that runs after an interstitial closes, or at once when no ad is shown. */
public interface AfterAdCallback {
    void onAdFinished();
}
