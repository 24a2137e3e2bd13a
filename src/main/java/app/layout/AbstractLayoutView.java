/*
 * Gives a CardView setters that write size, margins, LinearLayout gravity and weight, and
 * background color or tint onto the view. Each layout setter first calls one of the two ensure
 * methods. These make sure the current layout params are of the needed class and reassign them, so
 * the cast and field write that follow act on the params object that is now installed.
 * setOnViewDisplayed hands the view to LayoutListener under type code 1.
 */
package app.layout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import androidx.core.content.ContextCompat;

/**
 * Same helper set as LayoutView, built on CardView; the padding helpers here differ and do not apply
 * padding.
 */
public abstract class AbstractLayoutView extends CardView {
    /**
     * The only constructor takes an AttributeSet, so every subclass passes one through to
     * CardView.
     */
    public AbstractLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final LinearLayout.LayoutParams ensureLinearLayoutParams() {
        LinearLayout.LayoutParams params;
        if (getLayoutParams() == null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so a view with no params yet becomes
            // full width and as tall as its content.
            params = new LinearLayout.LayoutParams(-1, -2);
        } else if (getLayoutParams() instanceof LinearLayout.LayoutParams) {
            params = (LinearLayout.LayoutParams) getLayoutParams();
        } else if (getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            // Params of another MarginLayoutParams subclass are copied into a new object that
            // keeps width, height and margins but drops the fields of that subclass.
            params = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) getLayoutParams());
        } else {
            // Params without margins carry over only width and height.
            params = new LinearLayout.LayoutParams(getLayoutParams().width, getLayoutParams().height);
        }
        // Called even when the params object is unchanged, because View.setLayoutParams requests a
        // layout. That layout is what applies the gravity or weight the caller writes on the
        // returned object.
        setLayoutParams(params);
        return params;
    }

    public final void ensureMarginLayoutParams() {
        // Same choice as ensureLinearLayoutParams, one level down: existing MarginLayoutParams of
        // any subclass are kept as they are, so a LinearLayout params object keeps its gravity and
        // weight.
        ViewGroup.MarginLayoutParams params = getLayoutParams() == null ? new ViewGroup.MarginLayoutParams(-1, -2) : getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) getLayoutParams() : new ViewGroup.MarginLayoutParams(getLayoutParams().width, getLayoutParams().height);
        setLayoutParams(params);
    }

    /**
     * left and right go to the relative start and end margins, so under a right-to-left layout
     * direction they swap sides. Example: setMargins(8, 0, 16, 0) in RTL puts 8 on the right edge
     * and 16 on the left.
     */
    public final void setMargins(int left, int top, int right, int bottom) {
        ensureMarginLayoutParams();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
        params.setMarginEnd(right);
        params.setMarginStart(left);
        params.topMargin = top;
        params.bottomMargin = bottom;
    }

    public void setBackgroundColorAttr(int color) {
        setBackgroundColor(theme.ThemeUtils.resolveColor(getContext(), color));
    }

    public void setBackgroundColorRes(int color) {
        setBackgroundColor(ContextCompat.getColor(getContext(), color));
    }

    public void setBackgroundTintColor(int color) {
        setBackgroundTintList(ColorStateList.valueOf(color));
    }

    public void setBackgroundTintColorAttr(int color) {
        setBackgroundTintColor(theme.ThemeUtils.resolveColor(getContext(), color));
    }

    public void setBackgroundTintColorRes(int color) {
        setBackgroundTintColor(ContextCompat.getColor(getContext(), color));
    }

    public void setLayoutHeight(int height) {
        ensureMarginLayoutParams();
        ((ViewGroup.MarginLayoutParams) getLayoutParams()).height = height;
    }

    public void setLayoutSize(int size) {
        ensureMarginLayoutParams();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
        params.width = size;
        params.height = size;
    }

    public void setLayoutWidth(int width) {
        ensureMarginLayoutParams();
        ((ViewGroup.MarginLayoutParams) getLayoutParams()).width = width;
    }

    public void setLinearLayoutGravity(int gravity) {
        ensureLinearLayoutParams().gravity = gravity;
    }

    /**
     * The int is widened to the float weight field; the weight is read only when the parent is a
     * LinearLayout.
     */
    public void setLinearLayoutWeight(int weight) {
        ensureLinearLayoutParams().weight = weight;
    }

    public void setMarginBottom(int value) {
        ensureMarginLayoutParams();
        ((ViewGroup.MarginLayoutParams) getLayoutParams()).bottomMargin = value;
    }

    public void setMargin(int margin) {
        setMargins(margin, margin, margin, margin);
    }

    public void setMarginEnd(int margin) {
        ensureMarginLayoutParams();
        ((ViewGroup.MarginLayoutParams) getLayoutParams()).setMarginEnd(margin);
    }

    public void setMarginHorizontal(int margin) {
        setMarginEnd(margin);
        setMarginStart(margin);
    }

    public void setMarginStart(int margin) {
        ensureMarginLayoutParams();
        ((ViewGroup.MarginLayoutParams) getLayoutParams()).setMarginStart(margin);
    }

    public void setMarginTop(int value) {
        ensureMarginLayoutParams();
        ((ViewGroup.MarginLayoutParams) getLayoutParams()).topMargin = value;
    }

    public void setMarginVertical(int margin) {
        setMarginTop(margin);
        setMarginBottom(margin);
    }

    /**
     * Each call adds a new listener, so calling twice before the first layout notifies the
     * callback twice.
     */
    public void setOnViewDisplayed(callbacks.OnDisplayedCallback callback) {
        LayoutListener listener = new LayoutListener(this, 1, callback);
        getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    // Padding is not applied on this view.
    public void setPadding(int value) {
    }

    // The current padding is read but not applied.
    public void setPaddingHorizontal(int value) {
        getPaddingTop();
        getPaddingBottom();
    }

    // The current padding is read but not applied.
    public void setPaddingVertical(int value) {
        getPaddingLeft();
        getPaddingRight();
    }
}
