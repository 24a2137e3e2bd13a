/*
 * Animator listener that pushes each frame's value into one of five targets picked by kind: a
 * BottomSheetBehavior's drawable, two alpha-faded members plus a redraw, a fraction field, a
 * single alpha, or a TextInputLayout member.
 */
package app.sheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import l0.s_2;
import l0.y_2;

import v2.f;
import v2.g_2;

import y2.l_2;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;

    public final Object target;

    public AnimationUpdateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                g_2 shapeDrawable = ((BottomSheetBehavior) this.target).h;
                if (shapeDrawable != null) {
                    f drawableState = shapeDrawable.e;
                    // The drawable is flagged and invalidated only when the value changes, so
                    // identical frames cause no redraw.
                    if (drawableState.i != floatValue) {
                        drawableState.i = floatValue;
                        shapeDrawable.i = true;
                        shapeDrawable.invalidateSelf();
                        return;
                    }
                    return;
                }
                return;

            case 1:
                // The float is scaled by 255 and truncated; for example, 0.5 gives 127.5, which
                // becomes 127.
                int alpha = (int) (((Float) valueAnimator.getAnimatedValue()).floatValue() * 255.0f);
                s_2 fadeOwner = (s_2) this.target;
                fadeOwner.c.setAlpha(alpha);
                fadeOwner.d.setAlpha(alpha);
                fadeOwner.s.invalidate();
                return;

            // Stores the interpolated fraction rather than the animated value, so the animator's
            // value range does not matter here.
            case 2:
                ((y_2) this.target).m = valueAnimator.getAnimatedFraction();
                return;

            // The animated float is applied directly as alpha, without scaling.
            case 3:
                ((l_2) this.target).c_2.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;

            // The boxed Float is passed as is to G0.l.
            default:
                ((TextInputLayout) this.target).G0.l((Float) valueAnimator.getAnimatedValue());
                return;

        }
    }
}
