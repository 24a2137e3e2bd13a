/*
 * An AppCompatImageButton with setters for colours, size, margins, padding and a first-display
 * callback, plus an image decoded from bytes and a colour filter for that image. Size and margin
 * setters convert the params with ensureMarginLayoutParams, gravity and weight setters convert
 * them with ensureLinearLayoutParams, and then each writes into the params now installed on the
 * view. The image tint works on the drawn image through a colour filter, while the background tint
 * setters act on the background drawable, so the two can be set apart.
 */
package app.layout;

import graphics.ColorFilters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.BitmapFactory;
import android.graphics.BlendMode;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.Px;

import androidx.core.content.ContextCompat;
import theme.ThemeUtils;
import callbacks.OnDisplayedCallback;
import androidx.appcompat.widget.AppCompatImageButton;

public final class StyledFrameView extends AppCompatImageButton {
    public StyledFrameView(final Context context, final AttributeSet attrs) {
        // The two-argument constructor is the one LayoutInflater uses, so this view can be
        // declared in XML layouts.
        super(context, attrs);
    }

    /**
     * Returns this view's params as LinearLayout params, installing them first. Null params become
     * MATCH_PARENT wide and WRAP_CONTENT high. Params of any other type are replaced, keeping
     * width, height and any margins.
     */
    public final LinearLayout.LayoutParams ensureLinearLayoutParams() {
        LinearLayout.LayoutParams params;
        if (getLayoutParams() == null) {
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                   ViewGroup.LayoutParams.WRAP_CONTENT);
        } else if (getLayoutParams() instanceof LinearLayout.LayoutParams) {
            // Reusing the existing object means the caller's later edits go into params the parent
            // already holds.
            params = (LinearLayout.LayoutParams) getLayoutParams();
        } else if (getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            params = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) getLayoutParams());
        } else {
            params = new LinearLayout.LayoutParams(getLayoutParams().width,
                                                   getLayoutParams().height);
        }
        // setLayoutParams runs on every path, even when the object is unchanged, so the view
        // requests a layout pass that picks up the caller's edits.
        setLayoutParams(params);
        return params;
    }

    public final void ensureMarginLayoutParams() {
        // If the params are already MarginLayoutParams or a subtype, they are reinstalled as they
        // are; otherwise a new object keeps width and height with zero margins.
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
        // ThemeUtils.resolveColor supplies the colour int for the theme attribute;
        // setBackgroundColor then swaps the background drawable for that plain colour.
        setBackgroundColor(ThemeUtils.resolveColor(getContext(), attribute));
    }

    public void setBackgroundColorRes(final @ColorRes int colorRes) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setBackgroundTintColor(final @ColorInt int colorInt) {
        // ColorStateList.valueOf uses one colour for all states, so a pressed button is tinted the
        // same as an idle one.
        setBackgroundTintList(ColorStateList.valueOf(colorInt));
    }

    public void setBackgroundTintColorAttr(final @AttrRes int attribute) {
        setBackgroundTintColor(ThemeUtils.resolveColor(getContext(), attribute));
    }

    public void setBackgroundTintColorRes(final @ColorRes int colorRes) {
        setBackgroundTintColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setImageBytes(final byte[] bytes) {
        // The whole array is decoded, from offset 0 through bytes.length, so bytes must not be
        // null. The decoded bitmap is wrapped with this view's resources so the drawable uses the
        // display density.
        setImageDrawable(
                new BitmapDrawable(getResources(), BitmapFactory.decodeByteArray(bytes, 0, bytes.length)));
    }

    public void setImageTintColor(final @ColorInt int colorInt) {
        // BlendMode colour filters exist only from API 29 (Q); older releases use the PorterDuff
        // overload of ImageView.setColorFilter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // ColorFilters.init() runs before each createBlendColorFilter call.
            ColorFilters.init();
            // SRC_IN draws colorInt only where the image has alpha, so opaque pixels take the
            // colour and transparent pixels stay transparent.
            setColorFilter(ColorFilters.createBlendColorFilter(colorInt, BlendMode.SRC_IN));
        } else {
            // Older devices get the same SRC_IN result from ImageView's own PorterDuff filter.
            setColorFilter(colorInt, PorterDuff.Mode.SRC_IN);
        }
    }

    public void setLayoutHeight(final @Px int height) {
        ensureMarginLayoutParams();
        ((ViewGroup.MarginLayoutParams) getLayoutParams()).height = height;
    }

    /**
     * A square size suits an image button; setLayoutSize(40) makes it 40 by 40 px and keeps any
     * margins.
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
        // The int is widened to the float weight field, so a weight of 3 becomes 3.0f.
        ensureLinearLayoutParams().weight = weight;
    }

    /**
     * Uses start and end for the horizontal sides, which the params resolve against the layout
     * direction at layout time.
     */
    public void setMargin(final @Px int size) {
        ensureMarginLayoutParams();
        final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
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
        // Each inner setter calls ensureMarginLayoutParams again; after the first one the params
        // are already margin params and are kept.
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
        // Adds a global layout listener made from this view, a constant and the callback; each
        // call adds another listener.
        observer.addOnGlobalLayoutListener(new LayoutListener(this, 5, callback));
    }

    public void setPadding(final @Px int size) {
        setPadding(size, size, size, size);
    }

    public void setPaddingHorizontal(final @Px int size) {
        // The current top and bottom padding are read back, so setPaddingHorizontal(8) on 2,4,2,4
        // gives 8,4,8,4.
        setPadding(size, getPaddingTop(), size, getPaddingBottom());
    }

    public void setPaddingVertical(final @Px int size) {
        // Keeps the current left and right and sets top and bottom to size.
        setPadding(getPaddingLeft(), size, getPaddingRight(), size);
    }
}
