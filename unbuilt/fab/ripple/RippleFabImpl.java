/*
 * Implements a FloatingActionButton's background and elevation with the platform RippleDrawable
 * and StateListAnimator. initializeBackground builds a tinted shape, optionally layers a border
 * beneath it and wraps the result in a ripple, which setRippleColor later recolours. getPadding
 * and shouldAddPadding apply the same condition, so padding is recomputed only when it can be
 * non-zero. onElevationsChanged builds one animator per view state with createElevationAnimator
 * and installs them on the button. The rotation, drawable-state and jump hooks are left empty
 * because the state animator and ripple handle those changes.
 */
package fab.ripple;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Objects;

import compat.ResourceColors;
import ripple.RippleUtils;
import widget.ShadowViewDelegate;

public final class RippleFabImpl extends FabBaseImpl {
    public RippleFabImpl(FloatingActionButton fab, ShadowViewDelegate delegate) {
        super(fab, delegate);
    }

    @Override
    public final float getElevation() {
        return view.getElevation();
    }

    @Override
    public final void getPadding(Rect rect) {
        int dx;
        // When the delegate target's o flag is set, the base class computes the padding.
        if (((FloatingActionButton) shadowDelegate.target).o) {
            super.getPadding(rect);
            return;
        }
        if (ensureMinTouchTarget && view.getSizeDimension() < minTouchTargetSize) {
            // Center the button inside the minimum touch target.
            dx = (minTouchTargetSize - view.getSizeDimension()) / 2;
            rect.set(dx, dx, dx, dx);
        } else {
            rect.set(0, 0, 0, 0);
        }
    }

    @Override
    public final void initializeBackground(ColorStateList colorStateList, PorterDuff.Mode mode, ColorStateList colorStateList2, int n) {
        (shapeDrawable = new TintedShapeDrawable(Objects.requireNonNull(shapeState))).setTintList(colorStateList);
        if (mode != null) {
            shapeDrawable.setTintMode(mode);
        }
        shapeDrawable.initWithContext(view.getContext());
        Drawable drawable;
        // A positive n adds a border layer. Its stroke width is n × 1.3333, so n = 3 gives a
        // stroke of about 4.
        if (n > 0) {
            Context context = view.getContext();
            BorderDrawable border = new BorderDrawable(Objects.requireNonNull(shapeState));
            int topOuter = ResourceColors.getColor(context, 2131034220);
            int topInner = ResourceColors.getColor(context, 2131034219);
            int endInner = ResourceColors.getColor(context, 2131034217);
            int endOuter = ResourceColors.getColor(context, 2131034218);
            border.topOuterStrokeColor = topOuter;
            border.topInnerStrokeColor = topInner;
            border.endInnerStrokeColor = endInner;
            border.endOuterStrokeColor = endOuter;
            float width = n;
            // Skips the shader rebuild and redraw when the width has not changed.
            if (border.borderWidth != width) {
                border.borderWidth = width;
                border.paint.setStrokeWidth(width * 1.3333F);
                border.invalidateShader = true;
                border.invalidateSelf();
            }
            // Picks the border tint for the drawable's current state, keeping the previous colour
            // when the list has no entry for that state.
            if (colorStateList != null) {
                border.currentBorderTintColor = colorStateList.getColorForState(border.getState(), border.currentBorderTintColor);
            }
            border.borderTint = colorStateList;
            border.invalidateShader = true;
            border.invalidateSelf();
            this.borderDrawable = border;
            // The border is the first layer, so the shape is drawn on top of it.
            Drawable[] layers = {Objects.requireNonNull(this.borderDrawable), Objects.requireNonNull(shapeDrawable)};
            drawable = new LayerDrawable(layers);
        } else {
            this.borderDrawable = null;
            drawable = shapeDrawable;
        }
        ColorStateList colorStateList3 = RippleUtils.toRippleColor(colorStateList2);
        // With a null mask, the ripple is clipped to the content layers, so it follows the
        // button's shape.
        RippleDrawable rippleDrawable = new RippleDrawable(colorStateList3, drawable, null);
        this.rippleDrawable = rippleDrawable;
        contentBackground = rippleDrawable;
    }

    @Override
    public final void jumpToCurrentState() {
    }

    @Override
    public final void onCompatShadowChanged() {
        updatePadding();
    }

    @Override
    public final void onDrawableStateChanged(int[] state) {
    }

    @Override
    public final void onElevationsChanged(float elevation, float translationZ, float pressedTranslationZ) {
        int n = Build.VERSION.SDK_INT;
        StateListAnimator stateListAnimator = new StateListAnimator();
        AnimatorSet animatorSet = createElevationAnimator(elevation, pressedTranslationZ);
        // Pressed state raises the button by pressedTranslationZ; hovered and focused states use
        // translationZ.
        stateListAnimator.addState(FabBaseImpl.PRESSED_STATES, animatorSet);
        AnimatorSet animatorSet1 = createElevationAnimator(elevation, translationZ);
        stateListAnimator.addState(FabBaseImpl.HOVERED_FOCUSED_STATES, animatorSet1);
        AnimatorSet animatorSet2 = createElevationAnimator(elevation, translationZ);
        stateListAnimator.addState(FabBaseImpl.FOCUSED_STATES, animatorSet2);
        AnimatorSet animatorSet3 = createElevationAnimator(elevation, translationZ);
        stateListAnimator.addState(FabBaseImpl.HOVERED_STATES, animatorSet3);
        // Enabled state: elevation is set at once, then translationZ settles back to 0 over 100
        // ms. On API 24 and below, a 100 ms step to the current translationZ is played first.
        AnimatorSet animatorSet4 = new AnimatorSet();
        ArrayList<Animator> list = new ArrayList<>();
        View floatingActionButton = view;
        list.add(ObjectAnimator.ofFloat(floatingActionButton, "elevation", elevation).setDuration(0L));
        if (n <= 24) {
            list.add(ObjectAnimator.ofFloat(floatingActionButton, View.TRANSLATION_Z, floatingActionButton.getTranslationZ()).setDuration(100L));
        }
        list.add(ObjectAnimator.ofFloat(floatingActionButton, View.TRANSLATION_Z, 0.0F).setDuration(100L));
        animatorSet4.playSequentially(list.toArray(new Animator[0]));
        animatorSet4.setInterpolator(FabBaseImpl.ELEVATION_INTERPOLATOR);
        stateListAnimator.addState(FabBaseImpl.ENABLED_STATES, animatorSet4);
        // Empty state (no flags, e.g. disabled) drops both elevation and translationZ to 0.
        AnimatorSet animatorSet5 = createElevationAnimator(0.0F, 0.0F);
        stateListAnimator.addState(FabBaseImpl.EMPTY_STATES, animatorSet5);
        floatingActionButton.setStateListAnimator(stateListAnimator);
        if (shouldAddPadding()) {
            updatePadding();
        }
    }

    @Override
    public final void setRippleColor(ColorStateList colorStateList) {
        // Falls back to the base class until initializeBackground has stored a RippleDrawable.
        Drawable drawable = rippleDrawable;
        if (drawable instanceof RippleDrawable) {
            ((RippleDrawable) drawable).setColor(RippleUtils.toRippleColor(colorStateList));
        } else {
            super.setRippleColor(colorStateList);
        }
    }

    @Override
    public final boolean shouldAddPadding() {
        // Matches the condition under which getPadding produces non-zero insets.
        return ((FloatingActionButton) shadowDelegate.target).o || ensureMinTouchTarget && view.getSizeDimension() < minTouchTargetSize;
    }

    @Override
    public final void updateFromViewRotation() {
    }

    /**
     * Elevation jumps to its value instantly (0 ms) while translationZ animates over 100 ms at the
     * same time.
     */
    public final AnimatorSet createElevationAnimator(float elevation, float translationZ) {
        AnimatorSet animatorSet = new AnimatorSet();
        FloatingActionButton floatingActionButton = view;
        animatorSet.play(ObjectAnimator.ofFloat(floatingActionButton, "elevation", elevation).setDuration(0L))
                .with(ObjectAnimator.ofFloat(floatingActionButton, View.TRANSLATION_Z, translationZ).setDuration(100L));
        animatorSet.setInterpolator(FabBaseImpl.ELEVATION_INTERPOLATOR);
        return animatorSet;
    }
}
