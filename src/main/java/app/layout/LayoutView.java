/*
 * Plain View with setters for size, margins, padding, LinearLayout gravity and weight, and
 * background color or tint. It draws nothing beyond the standard View background. Layout setters
 * call an ensure method first, which installs params of the needed class, and then change that
 * object. setOnViewDisplayed registers LayoutListener with type code 0.
 */
package app.layout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

public final class LayoutView extends View {
    /**
     * Returns the LinearLayout.LayoutParams now installed. Existing ones are reused, null becomes
     * MATCH_PARENT (-1) by WRAP_CONTENT (-2), and margin params are copied with their margins.
     */
    public final LinearLayout.LayoutParams ensureLinearLayoutParams() {
        LinearLayout.LayoutParams params;
        if (getLayoutParams() == null) {
            params = new LinearLayout.LayoutParams(-1, -2);
        } else if (getLayoutParams() instanceof LinearLayout.LayoutParams) {
            params = (LinearLayout.LayoutParams) getLayoutParams();
        } else if (getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            params = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) getLayoutParams());
        } else {
            // Params without margins keep only width and height.
            params = new LinearLayout.LayoutParams(getLayoutParams().width, getLayoutParams().height);
        }
        // Reassigning even an unchanged object makes View request a layout. That layout then picks
        // up the gravity or weight the caller writes on the returned params.
        setLayoutParams(params);
        return params;
    }

    public final void ensureMarginLayoutParams() {
        // Keeps any MarginLayoutParams subclass as it is, so an earlier ensureLinearLayoutParams
        // result keeps its gravity and weight through later margin or size setters.
        ViewGroup.MarginLayoutParams params = getLayoutParams() == null ? new ViewGroup.MarginLayoutParams(-1, -2) : getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) getLayoutParams() : new ViewGroup.MarginLayoutParams(getLayoutParams().width, getLayoutParams().height);
        setLayoutParams(params);
    }

    public LayoutView(Context context) {
        super(context);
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

    /**
     * Writes the existing params in place; the layout requested by ensureMarginLayoutParams
     * applies the new height.
     */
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

    public void setLinearLayoutWeight(int weight) {
        ensureLinearLayoutParams().weight = weight;
    }

    public void setMarginBottom(int value) {
        ensureMarginLayoutParams();
        ((ViewGroup.MarginLayoutParams) getLayoutParams()).bottomMargin = value;
    }

    public void setMargin(int margin) {
        ensureMarginLayoutParams();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
        params.setMarginEnd(margin);
        params.setMarginStart(margin);
        params.topMargin = margin;
        params.bottomMargin = margin;
    }

    /**
     * End is a relative margin: the right edge in left-to-right layouts and the left edge in
     * right-to-left ones.
     */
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
     * Every call adds a separate listener, and each one fires once on the next global layout.
     */
    public void setOnViewDisplayed(callbacks.OnDisplayedCallback callback) {
        LayoutListener listener = new LayoutListener(this, 0, callback);
        getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    public void setPadding(int value) {
        setPadding(value, value, value, value);
    }

    public void setPaddingHorizontal(int value) {
        // Padding here is absolute left and right, and top and bottom are read back so only the
        // horizontal sides change. Example: 2, 6, 2, 6 with value 10 becomes 10, 6, 10, 6.
        setPadding(value, getPaddingTop(), value, getPaddingBottom());
    }

    public void setPaddingVertical(int value) {
        setPadding(getPaddingLeft(), value, getPaddingRight(), value);
    }
}
