/*
 * Builds a clickable frame that holds a close button for a full-screen overlay and finishes the
 * host activity when tapped. The constructor chooses the button image from a string setting. It
 * falls back to the platform dialog button when the setting is empty or default, when no resources
 * are available, when the skin is unknown, or when the drawable is missing. It then pads and sizes
 * the button from ButtonMetrics in dp and centres it. When a positive duration is configured, the
 * button fades in from transparent.
 */
package ads.overlay;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.gms.internal.ads.F7;
import com.google.android.gms.internal.ads.J7;

import anim.AnimationListener;
import client.ClientSettings;
import client.SettingsManager;
import app.di.AppServices;
import util.DisplayUtils;
import util.Logger;

public final class CloseButtonLayout
   extends FrameLayout
   implements View.OnClickListener {
   /**
    * May be null, in which case taps do nothing.
    */
   public final OverlayHost listener;
   public final ImageButton closeButton;

   @Override
   public final void onClick(View view) {
      // Both the frame and the button route here, so a tap anywhere in the frame closes the
      // overlay.
      OverlayHost listener = this.listener;
      if(listener!=null) {
         listener.status =2;
         listener.activity.finish();
      }
   }

   public CloseButtonLayout(Context context, ButtonMetrics metrics, OverlayHost listener) {
      super(context);
      this.listener = listener;
      this.setOnClickListener(this);
      this.closeButton = new ImageButton(context);
      F7 styleFlag = J7.R0;
      String skin = (String) ClientSettings.instance.flags.a(styleFlag);
      // Only the values white and black select custom drawables; any other non-default value ends
      // with a null drawable and the default image.
      if (TextUtils.isEmpty(skin) || "default".equals(skin)) {
         this.closeButton.setImageResource(android.R.drawable.btn_dialog);
      } else {
         // Without resources from the interceptor no custom drawable can be loaded, so the default
         // image is used.
         Resources resources = AppServices.shared.interceptor.a();
         if (resources == null) {
            this.closeButton.setImageResource(android.R.drawable.btn_dialog);
         } else {
            Drawable drawable;
            try {
               if ("white".equals(skin)) {
                  drawable = resources.getDrawable(2131165308);
               } else if ("black".equals(skin)) {
                  drawable = resources.getDrawable(2131165307);
               } else {
                  drawable = null;
               }
            } catch (Resources.NotFoundException e) {
               // A missing drawable is logged and then handled like an unknown skin.
               Logger.warn("Close button resource not found, falling back to default.");
               drawable = null;
            }
            if (drawable == null) {
               this.closeButton.setImageResource(android.R.drawable.btn_dialog);
            } else {
               this.closeButton.setImageDrawable(drawable);
               // CENTER shows the custom image at its own size, without scaling, inside the padded
               // button.
               this.closeButton.setScaleType(ImageView.ScaleType.CENTER);
            }
         }
      }
      // Colour 0 is fully transparent, which removes the button's default background so only the
      // image shows.
      closeButton.setBackgroundColor(0);
      closeButton.setOnClickListener(this);
      DisplayUtils displayUtils = SettingsManager.instance.displayUtils;
      int left = DisplayUtils.contextDpToPx(context, metrics.left);
      Resources res = context.getResources();
      // Top padding is always 0 dp; metrics.top is used only in the width and height below.
      final int top = 0;
      int leftPX = DisplayUtils.dpToPx(res.getDisplayMetrics(), top);
      res = context.getResources();
      int right = metrics.right;
      int rightPX = DisplayUtils.dpToPx(res.getDisplayMetrics(), right);
      res = context.getResources();
      int bottom = metrics.bottom;
      int bottomPX = DisplayUtils.dpToPx(res.getDisplayMetrics(), bottom);
      closeButton.setPadding(left, leftPX, rightPX, bottomPX);
      closeButton.setContentDescription("Interstitial close button");
      // Width is top + left + right dp, so metrics.top also widens the button. For example, top
      // 12, left 6 and right 6 give 24 dp wide, and with bottom 6 the height is 18 dp.
      int wid = metrics.top + metrics.left + metrics.right;
      res = context.getResources();
      int width = DisplayUtils.dpToPx(res.getDisplayMetrics(), wid);
      int hei = metrics.top + metrics.bottom;
      res = context.getResources();
      int height = DisplayUtils.dpToPx(res.getDisplayMetrics(), hei);
      // 17 is Gravity.CENTER, which places the button in the middle of this frame.
      this.addView(this.closeButton, new FrameLayout.LayoutParams(width, height, 17));
      F7 durationFlag = J7.S0;
      ClientSettings settings = ClientSettings.instance;
      long duration = (Long) settings.flags.a(durationFlag);
      // A zero or negative duration leaves the button fully visible with no animation.
      if(duration <= 0L) {
          return;
      }
      // The close button fades in over the configured duration
      F7 fadeFlag = J7.T0;
      // A listener is attached only when the fade flag is true; otherwise the fade runs without
      // callbacks.
      AnimationListener fadeListener = ((Boolean) settings.flags.a(fadeFlag)).booleanValue() ? new AnimationListener(this, 3) : null;
      ImageButton buttons = this.closeButton;
      buttons.setAlpha(0.0F);
      buttons.animate().alpha(1.0F).setDuration(duration).setListener(fadeListener);
   }
}
