/*
 * Lifecycle callbacks that OverlayActivity reports to, such as open, pause, dismiss and finish.
 */
package ads.overlay;

public abstract interface OverlayCallbacks {
   void onOpen();

   void onDismiss();

   void onReady();

   void onPause();

   void onBackPressed();

   void onFinish(int requestCode);
}
