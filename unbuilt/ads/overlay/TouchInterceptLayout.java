/*
 * RelativeLayout that lets a TouchDetector observe each touch headed for its children without
 * consuming it.
 */
package ads.overlay;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import gesture.TouchDetector;

public final class TouchInterceptLayout extends RelativeLayout {
   public final TouchDetector detector;
   /**
    * While true, touches are no longer passed to the detector.
    */
   public boolean touchBlocked;

   @Override
   public final boolean onInterceptTouchEvent(MotionEvent event) {
      if (!this.touchBlocked) {
         this.detector.processTouch(event);
      }

      // Always returning false lets every event continue to the child views.
      return false;
   }

   public TouchInterceptLayout(Context context, String what, String subid, String ip) {
      super(context);
      TouchDetector detector = new TouchDetector(context);
      detector.what = what;
      this.detector = detector;
      this.detector.subId = subid;
      this.detector.ip = ip;
   }
}
