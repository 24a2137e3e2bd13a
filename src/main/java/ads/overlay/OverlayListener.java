/*
 * Receives an integer status and a completion flag for an overlay request.
 */
package ads.overlay;

public abstract interface OverlayListener {
   void onStatus(int status);

   void onCompleted(boolean completed);
}
