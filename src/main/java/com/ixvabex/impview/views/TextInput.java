/*
 * An AppCompat edit text with helper setters for its layout params, margins, padding, background,
 * tint and text colour, plus its own main-thread Handler. Size and margin helpers call
 * ensureMarginLayoutParams and then change the installed object in place. Gravity and weight
 * helpers use ensureLinearLayoutParams, which carries margins across when converting. Both ensure
 * methods keep compatible params as the same instance, so helper calls can come in any order.
 * Colours are taken directly, from a theme attribute via ThemeUtils, or from a resource id via
 * ContextCompat.
 */
package com.ixvabex.impview.views;

import androidx.core.content.ContextCompat;

import theme.ThemeUtils;

import app.layout.LayoutListener;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

public class TextInput extends AppCompatEditText {
    /**
     * Both constructors pass this as the default style attribute. With 0, no theme attribute is
     * consulted for a default style, so only the XML attributes and the theme shape the field.
     */
    public static final int defaultStyle = 0;

    /**
     * Each instance gets its own Handler on the main looper, so anything posted to it runs on the
     * UI thread whichever thread creates the view.
     */
    public final Handler handler= new Handler(Looper.getMainLooper());

    /**
     * Code-only construction, with no XML attributes and the same zero default style.
     */
    public TextInput(final Context context) {
        super(context, null, defaultStyle);
    }

    public TextInput(final Context context, final AttributeSet attrs) {
        super(context, attrs, defaultStyle);
    }

    /**
     * Returns the LinearLayout params in effect, installing them first. Missing params default to
     * full width and wrap-content height. Params of another type keep width, height and any
     * margins; their gravity is not copied.
     */
    public final LinearLayout.LayoutParams ensureLinearLayoutParams() {
        LinearLayout.LayoutParams result;

        if (getLayoutParams() == null) {
            result = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
        } else {
            // Existing LinearLayout params keep their weight and gravity. Converted ones start
            // with weight 0.
            if (getLayoutParams() instanceof LinearLayout.LayoutParams)
                result = (LinearLayout.LayoutParams) getLayoutParams();
            else if (getLayoutParams() instanceof ViewGroup.MarginLayoutParams)
                result = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) getLayoutParams());
            else
                result = new LinearLayout.LayoutParams(
                        getLayoutParams().width, getLayoutParams().height
                );
        }

        // Re-set on every path so the field holds the same object the caller receives and edits.
        setLayoutParams(result);

        return result;
    }

    /**
     * Makes the params castable to MarginLayoutParams. None becomes full width and wrap-content
     * height. Margin-capable params are kept as the same object. Other params keep width and
     * height only.
     */
    public final void ensureMarginLayoutParams() {
        if (getLayoutParams() == null)
            setLayoutParams(new ViewGroup.MarginLayoutParams(
                    ViewGroup.MarginLayoutParams.MATCH_PARENT,
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT
            ));
        else {
            if (getLayoutParams() instanceof ViewGroup.MarginLayoutParams)
                setLayoutParams((ViewGroup.MarginLayoutParams) getLayoutParams());
            else
                setLayoutParams(new ViewGroup.MarginLayoutParams(
                        getLayoutParams().width, getLayoutParams().height
                ));
        }
    }

    /**
     * Resolves the attribute through ThemeUtils and paints it as a flat background colour.
     */
    public void setBackgroundColorAttr(final int attrId) {
        setBackgroundColor(ThemeUtils.resolveColor(getContext(), attrId));
    }

    public void setBackgroundColorRes(final int resId) {
        setBackgroundColor(ContextCompat.getColor(getContext(), resId));
    }

    /**
     * ColorStateList.valueOf gives one tint shared by every state, focused or not.
     */
    public void setBackgroundTintColor(final int tintColor) {
        setBackgroundTintList(ColorStateList.valueOf(tintColor));
    }

    public void setBackgroundTintColorAttr(final int attrId) {
        setBackgroundTintColor(ThemeUtils.resolveColor(getContext(), attrId));
    }

    public void setBackgroundTintColorRes(final int resId) {
        setBackgroundTintColor(ContextCompat.getColor(getContext(), resId));
    }

    /**
     * Edits the params in place after they are installed, so no second setLayoutParams call
     * follows.
     */
    public void setLayoutHeight(final int height) {
        ensureMarginLayoutParams();

        final ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) getLayoutParams();
        mlp.height = height;
    }

    /**
     * Puts one value in both dimensions. For example, setLayoutSize(32) gives a 32 by 32 field.
     */
    public void setLayoutSize(final int both) {
        ensureMarginLayoutParams();

        final ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) getLayoutParams();
        mlp.height = both;
        mlp.width = both;
    }

    public void setLayoutWidth(final int width) {
        ensureMarginLayoutParams();

        final ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) getLayoutParams();
        mlp.width = width;
    }

    /**
     * Switches to LinearLayout params first, which keeps any margins set before.
     */
    public void setLinearLayoutGravity(final int linearLayoutGravity) {
        ensureLinearLayoutParams().gravity = linearLayoutGravity;
    }

    /**
     * The int argument fills the float weight field, so weights are whole numbers here.
     */
    public void setLinearLayoutWeight(final int weight) {
        ensureLinearLayoutParams().weight = weight;
    }

    /**
     * Start and end margins mirror in right-to-left layouts. Top and bottom stay fixed.
     */
    public void setMargin(final int margin) {
        ensureMarginLayoutParams();

        final ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) getLayoutParams();
        mlp.setMarginEnd(margin);
        mlp.setMarginStart(margin);
        mlp.topMargin = margin;
        mlp.bottomMargin = margin;
    }

    public void setMarginBottom(final int bottom) {
        ensureMarginLayoutParams();

        final ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) getLayoutParams();
        mlp.bottomMargin = bottom;
    }

    public void setMarginEnd(final int end) {
        ensureMarginLayoutParams();

        final ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) getLayoutParams();
        mlp.setMarginEnd(end);
    }

    /**
     * Both inner setters re-check the params before each writes its side.
     */
    public void setMarginHorizontal(final int margin) {
        setMarginEnd(margin);
        setMarginStart(margin);
    }

    public void setMarginStart(final int start) {
        ensureMarginLayoutParams();

        final ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) getLayoutParams();
        mlp.setMarginStart(start);
    }

    public void setMarginTop(final int top) {
        ensureMarginLayoutParams();

        final ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) getLayoutParams();
        mlp.topMargin = top;
    }

    public void setMarginVertical(final int margin) {
        setMarginTop(margin);
        setMarginBottom(margin);
    }

    /**
     * Registers a LayoutListener built from this field, the value 12 and the callback for global
     * layout. Each call adds another listener.
     */
    public void setOnViewDisplayed(final callbacks.OnDisplayedCallback viewConsumer) {
        final ViewTreeObserver.OnGlobalLayoutListener listener= new LayoutListener(this, 12, viewConsumer);
        getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    public void setPadding(final int all) {
        setPadding(all, all, all, all);
    }

    /**
     * Sets left and right, not start and end, and keeps top and bottom. For example, 3,5,3,5
     * becomes 9,5,9,5 after setPaddingHorizontal(9).
     */
    public void setPaddingHorizontal(final int both) {
        setPadding(both, getPaddingTop(), both, getPaddingBottom());
    }

    /**
     * Sets top and bottom padding and keeps the current left and right.
     */
    public void setPaddingVertical(final int both) {
        setPadding(getPaddingLeft(), both, getPaddingRight(), both);
    }

    /**
     * Resolves the attribute with ThemeUtils and uses it as a single text colour for all states.
     */
    public void setTextColorAttr(final int attrId) {
        setTextColor(ThemeUtils.resolveColor(getContext(), attrId));
    }

    public void setTextColorRes(final int resId) {
        setTextColor(ContextCompat.getColor(getContext(), resId));
    }
}
