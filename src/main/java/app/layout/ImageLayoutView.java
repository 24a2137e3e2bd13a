/*
 * Extends AppCompatImageView with setters for size, margins, padding, LinearLayout gravity and
 * weight, and background color or tint. It also loads an image from encoded bytes and tints the
 * image content. Layout setters first call an ensure method that installs params of the needed
 * class, then write fields on that installed object. Tinting uses a BlendMode filter from API 29
 * up and a PorterDuff filter below it, and setOnViewDisplayed registers LayoutListener under type
 * code 4.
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
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.core.content.ContextCompat;

/**
 * AppCompatImageView subclass adding layout-param, tint and byte-image helpers.
 */
public final class ImageLayoutView extends AppCompatImageView {
    /**
     * Null params become -1 width and -2 height; margin params keep their margins and
     * other kinds keep only width and height.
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
        // View.setLayoutParams requests a layout, so gravity or weight written on the returned
        // object after this call is picked up on that pass.
        setLayoutParams(params);
        return params;
    }

    public final void ensureMarginLayoutParams() {
        // Existing MarginLayoutParams of any subclass are reused unchanged. Only null params or
        // params without margins are replaced, and the latter keep their width and height.
        ViewGroup.MarginLayoutParams params = getLayoutParams() == null ? new ViewGroup.MarginLayoutParams(-1, -2) : getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) getLayoutParams() : new ViewGroup.MarginLayoutParams(getLayoutParams().width, getLayoutParams().height);
        setLayoutParams(params);
    }

    public ImageLayoutView(Context context) {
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

    public void setImageBytes(byte[] bytes) {
        // decodeByteArray reads the whole array and returns null when the bytes are not a
        // decodable image. A null array throws NullPointerException at bytes.length before any
        // decoding.
        setImageDrawable(new BitmapDrawable(getResources(), BitmapFactory.decodeByteArray(bytes, 0, bytes.length)));
    }

    public void setImageTintColor(int color) {
        // BlendMode exists only from SDK 29, so older devices fall back to the PorterDuff
        // overload. SRC_IN keeps the image's alpha and paints every visible pixel in the given
        // color.
        if (Build.VERSION.SDK_INT >= 29) {
            ColorFilters.init();
            setColorFilter(ColorFilters.createBlendColorFilter(color, BlendMode.SRC_IN));
            return;
        }
        setColorFilter(color, PorterDuff.Mode.SRC_IN);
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

    public void setLinearLayoutWeight(int weight) {
        ensureLinearLayoutParams().weight = weight;
    }

    public void setMarginBottom(int value) {
        ensureMarginLayoutParams();
        ((ViewGroup.MarginLayoutParams) getLayoutParams()).bottomMargin = value;
    }

    public void setMargin(int margin) {
        // Writes all four margins on one params object, so ensureMarginLayoutParams runs only
        // once. Start and end are relative, so they follow the layout direction.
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
        // Type 4 makes LayoutListener cast the target back to ImageLayoutView. Each call adds
        // another listener.
        LayoutListener listener = new LayoutListener(this, 4, callback);
        getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    public void setPadding(int value) {
        setPadding(value, value, value, value);
    }

    public void setPaddingHorizontal(int value) {
        // Padding here is absolute left and right, not start and end, and the current top and
        // bottom are kept. Example: padding 4, 8, 4, 8 with setPaddingHorizontal(16) becomes 16,
        // 8, 16, 8.
        setPadding(value, getPaddingTop(), value, getPaddingBottom());
    }

    public void setPaddingVertical(int value) {
        setPadding(getPaddingLeft(), value, getPaddingRight(), value);
    }
}
