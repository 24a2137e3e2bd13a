/*
 * A Material button with helper setters for its layout params, margins, padding, background, tint
 * and text colour. Size and margin helpers call ensureMarginLayoutParams and then write straight
 * into the params object. Gravity and weight helpers call ensureLinearLayoutParams, which keeps
 * any margins when converting. Since both ensure methods keep compatible params as the same
 * instance, the helpers can be mixed in any order. Colours can be a raw int, a theme attribute
 * resolved by ThemeUtils, or a resource id read through ContextCompat.
 */
package com.ixvabex.impview.views;

import androidx.core.content.ContextCompat;

import theme.ThemeUtils;

import app.layout.LayoutListener;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

public class TextButton extends MaterialButton {
    /**
     * Passes no style attribute of its own, so MaterialButton's default button style applies.
     */
    public TextButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns the LinearLayout params this button uses, installing them first. With none set it
     * defaults to full width and wrap-content height. Params of another type are replaced by new
     * ones that keep width, height and any margins.
     */
    public final LinearLayout.LayoutParams ensureLinearLayoutParams() {
        LinearLayout.LayoutParams result;

        if (getLayoutParams() == null) {
            result = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
        } else {
            // LinearLayout params already in place are reused with their weight and gravity.
            // Converted params begin with weight 0.
            if (getLayoutParams() instanceof LinearLayout.LayoutParams)
                result = (LinearLayout.LayoutParams) getLayoutParams();
            else if (getLayoutParams() instanceof ViewGroup.MarginLayoutParams)
                result = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) getLayoutParams());
            else
                result = new LinearLayout.LayoutParams(
                        getLayoutParams().width, getLayoutParams().height
                );
        }

        // The params are set again on every branch. This guarantees the button holds the exact
        // object the caller then modifies.
        setLayoutParams(result);

        return result;
    }

    /**
     * Afterwards the params can always be cast to MarginLayoutParams. Missing ones become full
     * width and wrap-content height. LinearLayout params stay the same object. Plain params keep
     * only their width and height.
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
     * Resolves the theme attribute with ThemeUtils and sets a flat background colour from it.
     */
    public void setBackgroundColorAttr(final int attrId) {
        setBackgroundColor(ThemeUtils.resolveColor(getContext(), attrId));
    }

    public void setBackgroundColorRes(final int resId) {
        setBackgroundColor(ContextCompat.getColor(getContext(), resId));
    }

    /**
     * Builds a single-colour state list, so every button state gets the same tint.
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
     * Writes into the params after they are installed, so no further setLayoutParams call is
     * needed.
     */
    public void setLayoutHeight(final int height) {
        ensureMarginLayoutParams();

        final ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) getLayoutParams();
        mlp.height = height;
    }

    /**
     * Uses one value for both dimensions. For example, setLayoutSize(56) makes the button 56 by
     * 56.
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
     * Converts to LinearLayout params first, so earlier margins are preserved when gravity is
     * added.
     */
    public void setLinearLayoutGravity(final int linearLayoutGravity) {
        ensureLinearLayoutParams().gravity = linearLayoutGravity;
    }

    /**
     * The int is widened into the float weight, so only whole-number weights can be set through
     * this method.
     */
    public void setLinearLayoutWeight(final int weight) {
        ensureLinearLayoutParams().weight = weight;
    }

    /**
     * Start and end margins follow the layout direction. Top and bottom are written as fields.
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
     * Both calls re-run the params check before setting their own margin.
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
     * Creates a LayoutListener from this button, the value 11 and the callback, and adds it for
     * global layout. Nothing here removes an earlier one.
     */
    public void setOnViewDisplayed(final callbacks.OnDisplayedCallback viewConsumer) {
        final ViewTreeObserver.OnGlobalLayoutListener listener= new LayoutListener(this, 11, viewConsumer);
        getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    public void setPadding(final int all) {
        setPadding(all, all, all, all);
    }

    /**
     * Changes left and right padding and re-reads top and bottom. For example, 6,10,6,10 becomes
     * 20,10,20,10 after setPaddingHorizontal(20).
     */
    public void setPaddingHorizontal(final int both) {
        setPadding(both, getPaddingTop(), both, getPaddingBottom());
    }

    /**
     * Changes top and bottom padding while keeping the current left and right.
     */
    public void setPaddingVertical(final int both) {
        setPadding(getPaddingLeft(), both, getPaddingRight(), both);
    }

    /**
     * Resolves the attribute with ThemeUtils and sets a single text colour for all states.
     */
    public void setTextColorAttr(final int attrId) {
        setTextColor(ThemeUtils.resolveColor(getContext(), attrId));
    }

    public void setTextColorRes(final int resId) {
        setTextColor(ContextCompat.getColor(getContext(), resId));
    }

    /**
     * Takes a caller-supplied default style attribute instead of MaterialButton's default.
     */
    public TextButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
