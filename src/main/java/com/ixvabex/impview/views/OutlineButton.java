/*
 * A Material button built on the theme's outlined-button style, with helper setters for its layout
 * params, margins, padding, background, tint and text colour. Size and margin setters route
 * through ensureMarginLayoutParams and then mutate the same params object. Gravity and weight
 * setters route through ensureLinearLayoutParams, which keeps any margins when it converts. Colour
 * inputs come in three forms: a raw colour int, a theme attribute resolved by ThemeUtils, or a
 * colour resource read by ContextCompat.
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

import com.ixvabex.todo.R;

public class OutlineButton extends MaterialButton {
    /**
     * When inflated, the button takes its defaults from the theme's outlined button style
     * attribute unless the layout gives its own style.
     */
    public OutlineButton(final Context context, final AttributeSet attrs) {
        // default style attribute
        super(context, attrs, R.attr.materialButtonOutlinedStyle);
    }

    /**
     * Returns the LinearLayout params in use, installing them first. Missing params default to
     * full width and wrap-content height. Params of another type keep width, height and any
     * margins set on them.
     */
    public final LinearLayout.LayoutParams ensureLinearLayoutParams() {
        LinearLayout.LayoutParams result;

        if (getLayoutParams() == null) {
            result = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
        } else {
            // Params that are already LinearLayout ones are kept, including their weight and
            // gravity. Params converted from other types begin with weight 0.
            if (getLayoutParams() instanceof LinearLayout.LayoutParams)
                result = (LinearLayout.LayoutParams) getLayoutParams();
            else if (getLayoutParams() instanceof ViewGroup.MarginLayoutParams)
                result = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) getLayoutParams());
            else
                result = new LinearLayout.LayoutParams(
                        getLayoutParams().width, getLayoutParams().height
                );
        }

        // Called on every path, even when the object is unchanged, so the button always holds the
        // instance that callers go on to edit.
        setLayoutParams(result);

        return result;
    }

    /**
     * Afterwards the params are always MarginLayoutParams, which the margin and size setters rely
     * on when casting. LinearLayout params count as margin params and pass through unchanged.
     * Params of other types keep only their width and height.
     */
    public final void ensureMarginLayoutParams() {
        if (getLayoutParams() == null)
            setLayoutParams(new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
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

    public void setBackgroundColorAttr(final int attrId) {
        setBackgroundColor(ThemeUtils.resolveColor(getContext(), attrId));
    }

    public void setBackgroundColorRes(final int resId) {
        setBackgroundColor(ContextCompat.getColor(getContext(), resId));
    }

    /**
     * ColorStateList.valueOf gives the same tint in every state, so pressed or disabled looks are
     * not tinted differently.
     */
    public void setBackgroundTintColor(final int tintColor) {
        setBackgroundTintList(ColorStateList.valueOf(tintColor));
    }

    public void setBackgroundTintColorAttr(final int attrId) {
        // Resolves the attribute through ThemeUtils, then applies it as a single-colour tint.
        setBackgroundTintColor(ThemeUtils.resolveColor(getContext(), attrId));
    }

    public void setBackgroundTintColorRes(final int resId) {
        setBackgroundTintColor(ContextCompat.getColor(getContext(), resId));
    }

    /**
     * The params are changed in place once ensureMarginLayoutParams has installed them, so nothing
     * calls setLayoutParams again.
     */
    public void setLayoutHeight(final int height) {
        ensureMarginLayoutParams();

        final ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) getLayoutParams();
        mlp.height = height;
    }

    /**
     * Sets width and height to the same value. For example, setLayoutSize(40) makes a 40 by 40
     * button.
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
     * Switching to LinearLayout params first keeps any margins set earlier. Gravity then changes
     * only this object.
     */
    public void setLinearLayoutGravity(final int linearLayoutGravity) {
        ensureLinearLayoutParams().gravity = linearLayoutGravity;
    }

    /**
     * The int argument becomes the float weight, so a weight like 0.5 cannot be passed.
     */
    public void setLinearLayoutWeight(final int weight) {
        ensureLinearLayoutParams().weight = weight;
    }

    /**
     * The horizontal sides use start and end, so they mirror in right-to-left layouts. Top and
     * bottom are plain fields.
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
     * Calls two setters, each of which repeats the params check before writing its side.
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
     * Registers a LayoutListener holding this button, the value 6 and the callback on the view
     * tree observer. Repeated calls stack further listeners.
     */
    public void setOnViewDisplayed(final callbacks.OnDisplayedCallback viewConsumer) {
        final ViewTreeObserver.OnGlobalLayoutListener listener= new LayoutListener(this, 6, viewConsumer);
        getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    public void setPadding(final int all) {
        setPadding(all, all, all, all);
    }

    /**
     * Replaces left and right padding but reads back the current top and bottom. For example,
     * 2,6,2,6 becomes 12,6,12,6 after setPaddingHorizontal(12).
     */
    public void setPaddingHorizontal(final int both) {
        setPadding(both, getPaddingTop(), both, getPaddingBottom());
    }

    /**
     * Replaces top and bottom padding and keeps the current left and right.
     */
    public void setPaddingVertical(final int both) {
        setPadding(getPaddingLeft(), both, getPaddingRight(), both);
    }

    /**
     * The attribute colour applies to text in every state, since setTextColor with an int uses a
     * single colour.
     */
    public void setTextColorAttr(final int attrId) {
        setTextColor(ThemeUtils.resolveColor(getContext(), attrId));
    }

    /**
     * Reads the colour resource with ContextCompat, using the button's own context.
     */
    public void setTextColorRes(final int resId) {
        setTextColor(ContextCompat.getColor(getContext(), resId));
    }
}
