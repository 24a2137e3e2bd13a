/*
 * A SwitchCompat with setters for colours, size, margins, padding, text colour and a first-display
 * callback. Setters for size and margins call ensureMarginLayoutParams, and setters for gravity
 * and weight call ensureLinearLayoutParams; each installs params of the right type through
 * setLayoutParams and then edits that installed object. LinearLayout params are margin params too,
 * so margins survive a later gravity or weight change and the reverse. Colour setters resolve a
 * theme attribute or a colour resource to an int, then pass it to the matching framework setter.
 */
package app.layout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.Px;
import androidx.appcompat.widget.SwitchCompat;

import androidx.core.content.ContextCompat;
import theme.ThemeUtils;
import callbacks.OnDisplayedCallback;

public final class StyledSwitchView extends SwitchCompat {
    public StyledSwitchView(final Context context, final AttributeSet attrs) {
        // Taking an AttributeSet gives the constructor LayoutInflater calls, so the switch can be
        // declared in XML.
        super(context, attrs);
    }

    /**
     * Null params become MATCH_PARENT by WRAP_CONTENT. Margin params of another type keep
     * their margins; other params are rebuilt from width and height alone.
     */
    public final LinearLayout.LayoutParams ensureLinearLayoutParams() {
        LinearLayout.LayoutParams params;
        if (getLayoutParams() == null) {
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                   ViewGroup.LayoutParams.WRAP_CONTENT);
        } else if (getLayoutParams() instanceof LinearLayout.LayoutParams) {
            // Returning the same object lets the caller's writes to gravity or weight reach the
            // params the parent reads.
            params = (LinearLayout.LayoutParams) getLayoutParams();
        } else if (getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            params = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) getLayoutParams());
        } else {
            params = new LinearLayout.LayoutParams(getLayoutParams().width,
                                                   getLayoutParams().height);
        }
        // setLayoutParams is called on every branch, so the view requests a layout pass that uses
        // the updated params.
        setLayoutParams(params);
        return params;
    }

    public final void ensureMarginLayoutParams() {
        // When there are no params yet, the defaults match ensureLinearLayoutParams: full width
        // and content height. Other non-margin params keep width and height and start with zero
        // margins.
        setLayoutParams((getLayoutParams() == null)
                                ? new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                                   ViewGroup.LayoutParams.WRAP_CONTENT)
                                : ((getLayoutParams() instanceof ViewGroup.MarginLayoutParams)
                                           ? (ViewGroup.MarginLayoutParams) getLayoutParams()
                                           : new ViewGroup.MarginLayoutParams(
                                                getLayoutParams().width,
                                                getLayoutParams().height)));
    }

    public void setBackgroundColorAttr(final @AttrRes int attribute) {
        // setBackgroundColor replaces only the background drawable; the switch's thumb and track
        // are separate drawables and keep their look.
        setBackgroundColor(ThemeUtils.resolveColor(getContext(), attribute));
    }

    public void setBackgroundColorRes(final @ColorRes int colorRes) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setBackgroundTintColor(final @ColorInt int colorInt) {
        // ColorStateList.valueOf applies one tint for every state, so checked and unchecked
        // switches share it.
        setBackgroundTintList(ColorStateList.valueOf(colorInt));
    }

    public void setBackgroundTintColorAttr(final @AttrRes int attribute) {
        setBackgroundTintColor(ThemeUtils.resolveColor(getContext(), attribute));
    }

    public void setBackgroundTintColorRes(final @ColorRes int colorRes) {
        setBackgroundTintColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setLayoutHeight(final @Px int height) {
        ensureMarginLayoutParams();
        ((ViewGroup.MarginLayoutParams) getLayoutParams()).height = height;
    }

    /**
     * Both dimensions take size; setLayoutSize(32) gives a 32 by 32 px view.
     */
    public void setLayoutSize(final @Px int size) {
        ensureMarginLayoutParams();
        final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
        params.width  = size;
        params.height = size;
    }

    public void setLayoutWidth(final @Px int width) {
        ensureMarginLayoutParams();
        ((ViewGroup.MarginLayoutParams) getLayoutParams()).width = width;
    }

    public void setLinearLayoutGravity(final int gravity) {
        ensureLinearLayoutParams().gravity = gravity;
    }

    public void setLinearLayoutWeight(final int weight) {
        // The int widens to the float weight field, so 2 becomes 2.0f.
        ensureLinearLayoutParams().weight = weight;
    }

    public void setMargin(final @Px int size) {
        ensureMarginLayoutParams();
        final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
        // Start and end are used for the horizontal sides, so in a right-to-left layout they map
        // to right and left.
        params.setMarginEnd(size);
        params.setMarginStart(size);
        params.topMargin    = size;
        params.bottomMargin = size;
    }

    public void setMarginBottom(final @Px int size) {
        ensureMarginLayoutParams();
        ((ViewGroup.MarginLayoutParams) getLayoutParams()).bottomMargin = size;
    }

    public void setMarginEnd(final @Px int size) {
        ensureMarginLayoutParams();
        ((ViewGroup.MarginLayoutParams) getLayoutParams()).setMarginEnd(size);
    }

    public void setMarginHorizontal(final @Px int size) {
        // Each inner setter reinstalls the params; the second finds margin params already in place
        // and writes only its own side.
        setMarginEnd(size);
        setMarginStart(size);
    }

    public void setMarginStart(final @Px int size) {
        ensureMarginLayoutParams();
        ((ViewGroup.MarginLayoutParams) getLayoutParams()).setMarginStart(size);
    }

    public void setMarginTop(final @Px int size) {
        ensureMarginLayoutParams();
        ((ViewGroup.MarginLayoutParams) getLayoutParams()).topMargin = size;
    }

    public void setMarginVertical(final @Px int size) {
        setMarginTop(size);
        setMarginBottom(size);
    }

    public void setOnViewDisplayed(final OnDisplayedCallback callback) {
        final ViewTreeObserver observer = getViewTreeObserver();
        // Each call registers another global layout listener, built from this view, a constant and
        // the callback.
        observer.addOnGlobalLayoutListener(new LayoutListener(this, 9, callback));
    }

    public void setPadding(final @Px int size) {
        setPadding(size, size, size, size);
    }

    public void setPaddingHorizontal(final @Px int size) {
        // Top and bottom padding are read back unchanged, so only left and right become size.
        setPadding(size, getPaddingTop(), size, getPaddingBottom());
    }

    public void setPaddingVertical(final @Px int size) {
        // Left and right padding are read back unchanged, so only top and bottom become size.
        setPadding(getPaddingLeft(), size, getPaddingRight(), size);
    }

    public void setTextColorAttr(final @AttrRes int attribute) {
        // TextView.setTextColor(int) applies one colour to every state, so a colour state list set
        // earlier is replaced.
        setTextColor(ThemeUtils.resolveColor(getContext(), attribute));
    }

    public void setTextColorRes(final @ColorRes int colorRes) {
        // ContextCompat.getColor resolves the resource with the context's theme before the text
        // colour is set.
        setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }
}
