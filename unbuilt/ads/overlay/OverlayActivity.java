/*
 * Drives an overlay shown inside a host Activity and relays its lifecycle to the callbacks carried
 * in an AdOverlayInfoParcel. d1 checks the parcel, sends open notifications only on a fresh start,
 * and hands the request to OverlayLauncher. It finishes the activity if the parcel is missing, the
 * state was restored after t had run, or the launch fails. m, n and v each call finishOnce while
 * the activity is finishing, and finishOnce reports onFinish(4) at most once thanks to the
 * destroyed flag.
 */
package ads.overlay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.F7;
import com.google.android.gms.internal.ads.J7;
import com.google.android.gms.internal.ads.Vb;
import com.google.android.gms.internal.ads.ij;

import client.ClientSettings;
import client.CloseListener;
import dynamic.ObjectWrapper;
import launch.OverlayLauncher;
import app.di.AppServices;

public final class OverlayActivity extends Vb {
   public final Activity activity;
   /**
    * Set by the first t call; W1 saves it, and a true value in the restored bundle makes d1 finish
    * the activity.
    */
   public boolean resumed = false;
   public boolean destroyed = false;
   /**
    * Set by A; once it is true, d1 no longer requests the window feature.
    */
   public boolean started = false;
   public final AdOverlayInfoParcel overlayInfo;

   @Override
   public final boolean m1() {
      return false;
   }

    @Override
    public final void s() {
    }

   // Reports the finish to the callbacks only once
   public final synchronized void finishOnce() {
      // The synchronized method and the destroyed flag together ensure a single onFinish report,
      // even if m, n and v all see a finishing activity.
      if(!this.destroyed) {
         OverlayCallbacks callbacks = this.overlayInfo.g;
         if(callbacks != null) {
            callbacks.onFinish(4);
         }
         this.destroyed = true;
      }
   }

   @Override
   public final void V1(int requestCode, String[] permissions, int[] grantResults) {
   }


   @Override
   public final void d1(Bundle bundle) {
      F7 windowFlag = J7.S7;
      boolean hideTitle = ((Boolean) ClientSettings.instance.flags.a(windowFlag)).booleanValue();
      Activity activity = this.activity;
      // 1 is Window.FEATURE_NO_TITLE; it is requested only when the flag is on and A has not yet
      // run.
      if (hideTitle && !this.started) {
         activity.requestWindowFeature(1);
      }
      boolean resumed = false;
      if (bundle != null) {
         resumed = bundle.getBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", false);
      }
      AdOverlayInfoParcel info = this.overlayInfo;
      // Without overlay info there is nothing to show, so the activity closes immediately.
      if (info == null) {
         activity.finish();
         return;
      } else if (resumed) {
         activity.finish();
         return;
      } else {
         // Open notifications go out only on a fresh start, not when restoring from saved state.
         if (bundle == null) {
            CloseListener listener = info.f;
            if (listener != null) {
               listener.onOpened();
            }
            ij overlayHandler = info.y;
            if (overlayHandler != null) {
               overlayHandler.I();
            }
            // The shouldCallOnOverlayOpened extra defaults to true, so onOpen is skipped only when
            // it is explicitly false or when there is no intent.
            if (activity.getIntent() != null && activity.getIntent().getBooleanExtra("shouldCallOnOverlayOpened", true)) {
               OverlayCallbacks callbacks = info.g;
               if (callbacks != null) {
                  callbacks.onOpen();
               }
            }
         }
         OverlayLauncher launcher  = AppServices.shared.timeSource;
         OverlayRequest request = info.e;
         OverlayListener callback = request.callback;
         // launch receives the activity, the request, info.m and the request's listener; a false
         // result closes the activity.
         if (!OverlayLauncher.launch(activity, request, info.m, callback)) {
            activity.finish();
         }
      }
   }

   @Override
   public final void w() {
   }

   @Override
   public final void W1(Bundle bundle) {
      // Stores resumed so that d1 can detect a recreation that happens after t has run.
      bundle.putBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", this.resumed);
   }

   @Override
   public final void m() {
      OverlayCallbacks callbacks = this.overlayInfo.g;
      if(callbacks!=null) {
         callbacks.onPause();
      }
      // Pausing while finishing triggers the single finish report.
      if(this.activity.isFinishing()) {
         this.finishOnce();
      }
   }

   @Override
   public final void e() {
   }

   @Override
   public final void n() {
      if(this.activity.isFinishing()) {
         this.finishOnce();
      }
   }

   @Override
   public final void B() {
      // B only notifies onDismiss and leaves finishing to the activity.
      OverlayCallbacks callbacks = this.overlayInfo.g;
      if(callbacks!=null) {
         callbacks.onDismiss();
      }
   }

   @Override
   public final void A() {
      this.started = true;
   }

   @Override
   public final void v() {
      if(this.activity.isFinishing()) {
         this.finishOnce();
      }
   }

   @Override
   public final void t() {
      // The first t reports onBackPressed and sets resumed; a second t finishes the activity.
      if(this.resumed) {
         this.activity.finish();
      } else {
         this.resumed = true;
         OverlayCallbacks callbacks = this.overlayInfo.g;
         if(callbacks!=null) {
            callbacks.onBackPressed();
         }
      }
   }

   @Override
   public final void J0(int requestCode, int resultCode, Intent data) {
   }


   public OverlayActivity(Activity activity, AdOverlayInfoParcel overlayInfo) {
      this.overlayInfo = overlayInfo;
      this.activity = activity;
   }

   @Override
   public final void U1(ObjectWrapper wrapper) {
   }
}
