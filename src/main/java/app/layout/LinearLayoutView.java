/*
 * Vertical LinearLayout with setters for size, margins, padding, LinearLayout gravity and weight,
 * and background color or tint. Both constructors force vertical orientation after the superclass
 * constructor has run. Each layout setter installs params of the needed class through an ensure
 * method and then edits the installed object. setOnViewDisplayed registers LayoutListener with
 * type code 2. The class can be subclassed, but its two ensure methods are final.
 */
package app.layout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

public class LinearLayoutView extends LinearLayout {
    /**
     * A missing params object becomes -1 width and -2 height; any other kind is converted keeping
     * width, height and any margins.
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
            params = new LinearLayout.LayoutParams(getLayoutParams().width, getLayoutParams().height);
        }
        // Reassigned even when unchanged, so the view requests a layout that applies gravity or
        // weight written on the returned object afterwards.
        setLayoutParams(params);
        return params;
    }

    public final void ensureMarginLayoutParams() {
        // Any MarginLayoutParams subclass is kept, so gravity and weight set earlier survive later
        // margin or size calls. Params without margins keep only width and height.
        ViewGroup.MarginLayoutParams params = getLayoutParams() == null ? new ViewGroup.MarginLayoutParams(-1, -2) : getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) getLayoutParams() : new ViewGroup.MarginLayoutParams(getLayoutParams().width, getLayoutParams().height);
        setLayoutParams(params);
    }

    public LinearLayoutView(Context context) {
        super(context);
        // 1 is LinearLayout.VERTICAL; without this call the orientation would stay at
        // LinearLayout's horizontal default.
        setOrientation(1);
    }

    public LinearLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after the superclass has read the AttributeSet, so an android:orientation given in
        // XML is overwritten with vertical.
        setOrientation(1);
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
        // Sets this view's own placement inside a LinearLayout parent, not the gravity of its
        // children.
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

    public void setMarginEnd(int margin) {
        ensureMarginLayoutParams();
        ((ViewGroup.MarginLayoutParams) getLayoutParams()).setMarginEnd(margin);
    }

    public void setMarginHorizontal(int margin) {
        // End and start are relative margins, so in a right-to-left layout the end margin sits on
        // the left.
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

    public void setOnViewDisplayed(callbacks.OnDisplayedCallback callback) {
        // Each call registers another listener, so two calls before the first layout notify the
        // callback twice.
        LayoutListener listener = new LayoutListener(this, 2, callback);
        getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    public void setPadding(int value) {
        setPadding(value, value, value, value);
    }

    public void setPaddingHorizontal(int value) {
        // Top and bottom are read back so only left and right change. Example: padding 0, 12, 0,
        // 12 with value 8 becomes 8, 12, 8, 12.
        setPadding(value, getPaddingTop(), value, getPaddingBottom());
    }

    public void setPaddingVertical(int value) {
        setPadding(getPaddingLeft(), value, getPaddingRight(), value);
    }
}
