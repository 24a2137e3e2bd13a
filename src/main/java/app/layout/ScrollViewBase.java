/*
 * An abstract ScrollView base that gives its subclasses setters for colours, size, margins,
 * padding and a first-display callback. Layout-param setters convert the view's params before
 * writing to them. Width, height and margins go through ensureMarginLayoutParams, and gravity and
 * weight go through ensureLinearLayoutParams. Because the LinearLayout params are also margin
 * params, both kinds of setter can be mixed in any order without losing earlier values. Background
 * and tint setters resolve a colour first, from a theme attribute or a colour resource, and then
 * apply it.
 */
package app.layout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.Px;

import androidx.core.content.ContextCompat;
import theme.ThemeUtils;
import callbacks.OnDisplayedCallback;

public abstract class ScrollViewBase extends ScrollView {
    /**
     * This is the two-argument form LayoutInflater calls when a subclass is declared in XML,
     * provided the subclass passes both arguments on.
     */
    public ScrollViewBase(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Null params become MATCH_PARENT wide and WRAP_CONTENT high. Other margin params keep their
     * margins; params without margins are rebuilt from width and height only.
     */
    public final LinearLayout.LayoutParams ensureLinearLayoutParams() {
        LinearLayout.LayoutParams params;
        if (getLayoutParams() == null) {
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                   ViewGroup.LayoutParams.WRAP_CONTENT);
        } else if (getLayoutParams() instanceof LinearLayout.LayoutParams) {
            // The same object is returned, so the caller's later writes to gravity or weight go
            // straight into the params the parent uses.
            params = (LinearLayout.LayoutParams) getLayoutParams();
        } else if (getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            // For example, a scroll view with a 12 px top margin in plain MarginLayoutParams keeps
            // that 12 px after the conversion, and gains a gravity and a weight field.
            params = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) getLayoutParams());
        } else {
            params = new LinearLayout.LayoutParams(getLayoutParams().width,
                                                   getLayoutParams().height);
        }
        // Installing the params even when they are unchanged makes the view request a layout pass
        // that will see the caller's edits.
        setLayoutParams(params);
        return params;
    }

    public final void ensureMarginLayoutParams() {
        // A null result from getLayoutParams means no parent has given the view params yet; the
        // default is then full width and content height, the same default ensureLinearLayoutParams
        // uses.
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
        // ThemeUtils.resolveColor turns the theme attribute into a colour int for this view's
        // context before setBackgroundColor applies it.
        setBackgroundColor(ThemeUtils.resolveColor(getContext(), attribute));
    }

    public void setBackgroundColorRes(final @ColorRes int colorRes) {
        // ContextCompat.getColor resolves the resource against the context's theme, so themed
        // colour resources follow the current theme.
        setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setBackgroundTintColor(final @ColorInt int colorInt) {
        // The tint applies to whatever background drawable is set; the drawable itself stays in
        // place.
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
     * setLayoutSize(64) sets both dimensions to 64 px; an earlier width or height is overwritten.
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
        // The int weight widens to the float field, so a weight of 1 becomes 1.0f.
        ensureLinearLayoutParams().weight = weight;
    }

    public void setMargin(final @Px int size) {
        ensureMarginLayoutParams();
        final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
        // setMargin writes start, end, top and bottom in one pass on a single params object;
        // margins set earlier on any side are overwritten.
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
        // The two setter calls each reinstall the params; after the first call they are already
        // margin params, so the second call only writes its own side.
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
        // Registers a fresh global layout listener holding this view, a constant and the callback
        // on every call; nothing here removes an earlier one.
        observer.addOnGlobalLayoutListener(new LayoutListener(this, 8, callback));
    }

    public void setPadding(final @Px int size) {
        // All four sides get the same value; setPadding(16) gives 16,16,16,16.
        setPadding(size, size, size, size);
    }

    public void setPaddingHorizontal(final @Px int size) {
        // Top and bottom are read back before the call, so only left and right change.
        setPadding(size, getPaddingTop(), size, getPaddingBottom());
    }

    public void setPaddingVertical(final @Px int size) {
        // Left and right are read back, so only top and bottom take the new size.
        setPadding(getPaddingLeft(), size, getPaddingRight(), size);
    }
}
