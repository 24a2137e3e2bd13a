/*
 * A RelativeLayout with setters for its own layout params, margins, padding, colours and a
 * callback on layout passes. Every size and margin setter first runs ensureMarginLayoutParams,
 * then edits the installed params object in place. The gravity and weight setters go through
 * ensureLinearLayoutParams instead. A LinearLayout.LayoutParams is also a MarginLayoutParams, so
 * margins survive whether they are set before or after weight or gravity. Colours given as theme
 * attributes are resolved through ThemeUtils, and those given as resource ids through
 * ContextCompat.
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
import android.widget.RelativeLayout;

public class Container extends RelativeLayout {
    public Container(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns the LinearLayout params this view now uses. With no params it defaults to full width
     * and wrap-content height. Params of another type keep their width, height and any
     * margins.
     */
    public final LinearLayout.LayoutParams ensureLinearLayoutParams() {
        LinearLayout.LayoutParams result;

        if (getLayoutParams() == null) {
            result = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
        } else {
            // Existing LinearLayout params are reused as the same object, so their weight and
            // gravity stay. Converted params start with weight 0.
            if (getLayoutParams() instanceof LinearLayout.LayoutParams)
                result = (LinearLayout.LayoutParams) getLayoutParams();
            else if (getLayoutParams() instanceof ViewGroup.MarginLayoutParams)
                result = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) getLayoutParams());
            else
                result = new LinearLayout.LayoutParams(
                        getLayoutParams().width, getLayoutParams().height
                );
        }

        // This runs even when the params were already LinearLayout ones, so the view holds the
        // very object returned. Callers can then mutate that object directly.
        setLayoutParams(result);

        return result;
    }

    /**
     * Makes sure the params are MarginLayoutParams so the setters below can cast them. Missing
     * params become full width and wrap-content height. Other plain params are replaced, keeping
     * only width and height. Existing margin params, including LinearLayout ones, are kept and
     * re-set.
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
     * Resolves the theme attribute to a colour and paints it as a flat background.
     */
    public void setBackgroundColorAttr(final int attrId) {
        setBackgroundColor(ThemeUtils.resolveColor(getContext(), attrId));
    }

    public void setBackgroundColorRes(final int resId) {
        setBackgroundColor(ContextCompat.getColor(getContext(), resId));
    }

    /**
     * ColorStateList.valueOf yields one colour for every state, so the tint does not change when
     * the view is pressed or disabled.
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
     * The edit happens in place after ensureMarginLayoutParams has re-installed the params, so no
     * second setLayoutParams call follows.
     */
    public void setLayoutHeight(final int height) {
        ensureMarginLayoutParams();

        final ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) getLayoutParams();
        mlp.height = height;
    }

    /**
     * Applies one value to both sides. For example, setLayoutSize(48) gives a 48 by 48 box.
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
     * Converts to LinearLayout params before setting gravity, so margins set earlier carry over.
     */
    public void setLinearLayoutGravity(final int linearLayoutGravity) {
        ensureLinearLayoutParams().gravity = linearLayoutGravity;
    }

    /**
     * The int is stored in the float weight field, so fractional weights cannot be given here.
     */
    public void setLinearLayoutWeight(final int weight) {
        ensureLinearLayoutParams().weight = weight;
    }

    /**
     * Uses relative start and end margins, not left and right, so the horizontal sides follow the
     * layout direction.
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
     * Each half re-runs ensureMarginLayoutParams. That is harmless once margin params are
     * installed.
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
     * Wraps the callback, this view and the value 3 in a LayoutListener, and registers it for
     * global layout events. Each call adds one more listener.
     */
    public void setOnViewDisplayed(final callbacks.OnDisplayedCallback viewConsumer) {
        final ViewTreeObserver.OnGlobalLayoutListener listener= new LayoutListener(this, 3, viewConsumer);
        getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    public void setPadding(final int all) {
        setPadding(all, all, all, all);
    }

    /**
     * Keeps the current top and bottom padding and sets left and right, not start and end. For
     * example, padding 4,8,4,8 followed by setPaddingHorizontal(16) gives 16,8,16,8.
     */
    public void setPaddingHorizontal(final int both) {
        setPadding(both, getPaddingTop(), both, getPaddingBottom());
    }

    /**
     * Sets top and bottom padding while keeping the current left and right values.
     */
    public void setPaddingVertical(final int both) {
        setPadding(getPaddingLeft(), both, getPaddingRight(), both);
    }

    /**
     * A view built from code has no layout params until it is added to a parent. Until then, the
     * ensure methods fall back to full width and wrap-content height.
     */
    public Container(final Context context) {
        super(context);
    }
}
