/*
 * Parcelable bundle of the text, URLs, optional Intent and listener that an overlay launch needs.
 * The listener crosses the parcel as a binder: the main constructor unwraps an IBinder back into
 * an OverlayListener, and writeToParcel wraps it again. writeToParcel writes each field under an
 * id from 2 to 11, between a V call and a closing c0 call that receives V's result. The two
 * shorter constructors cover an intent-only request and a text-and-URL request, each with
 * fullscreen false.
 */
package ads.overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.play_billing.C_2;

import creators.ParcelCreator;
import dynamic.ParcelableCallbackBinder;
import parcelables.ParcelableBase;

public final class OverlayRequest extends ParcelableBase {
   public static final Parcelable.Creator<OverlayRequest> CREATOR = new ParcelCreator(8);
   public final String packageName;
   public final String title;
   public final String body;
   public final String buttonText;
   public final String iconUrl;
   public final String clickUrl;
   public final String trackingUrl;
   public final Intent intent;
   public final OverlayListener callback;
   public final boolean fullscreen;

   public OverlayRequest(String packageName, String title, String body, String buttonText, String iconUrl, String clickUrl, String trackingUrl, Intent intent, IBinder callback, boolean fullscreen) {
      this.packageName = packageName;
      this.title = title;
      this.body = body;
      this.buttonText = buttonText;
      this.iconUrl = iconUrl;
      this.clickUrl = clickUrl;
      this.trackingUrl = trackingUrl;
      this.intent = intent;
      // The binder is turned back into the listener here, so callback holds a listener rather than
      // the raw IBinder.
      this.callback = (OverlayListener) ParcelableCallbackBinder.unwrap(ParcelableCallbackBinder.asInterface(callback));
      this.fullscreen = fullscreen;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int smth = C_2.V(parcel, 20293);
      C_2.Q(parcel, 2, this.packageName);
      C_2.Q(parcel, 3, this.title);
      C_2.Q(parcel, 4, this.body);
      C_2.Q(parcel, 5, this.buttonText);
      C_2.Q(parcel, 6, this.iconUrl);
      C_2.Q(parcel, 7, this.clickUrl);
      C_2.Q(parcel, 8, this.trackingUrl);
      C_2.P(parcel, 9, this.intent, flags);
      // The listener is wrapped again in a ParcelableCallbackBinder for writing, mirroring the
      // unwrap in the constructor.
      C_2.O(parcel, 10, new ParcelableCallbackBinder(this.callback));
      C_2.e0(parcel, 11, 4);
      // fullscreen is written as an int, 1 for true and 0 for false.
      parcel.writeInt((this.fullscreen) ? 1 : 0);
      // c0 takes the value V returned, so it must follow every field write.
      C_2.c0(parcel, smth);
   }

   public OverlayRequest(Intent intent, OverlayListener callback) {
      // Intent-only request: all strings are null, fullscreen is false, and the listener is
      // wrapped in a binder so the main constructor can unwrap it.
      this(null, null, null, null, null, null, null, intent, new ParcelableCallbackBinder(callback), false);
   }

   public OverlayRequest(String packageName, String title, String body, String buttonText, String iconUrl, String clickUrl, String trackingUrl, OverlayListener callback) {
      // Text-and-URL request with no intent; the listener is wrapped the same way for the main
      // constructor to unwrap.
      this(packageName, title, body, buttonText, iconUrl, clickUrl, trackingUrl, null, new ParcelableCallbackBinder(callback), false);
   }
}
