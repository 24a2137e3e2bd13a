/*
 * Each resolver reads one attribute into a TypedArray and recycles the array before returning.
 */
package theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;

/**
 * Values of theme attributes, read from the context's theme at call time.
 */
public final class ThemeUtils {
    public static int resolveColor(Context context, int attr) {
        TypedArray array = context.obtainStyledAttributes(new int[]{attr});
        // An attribute the theme does not define gives 0, which is fully transparent.
        int color = array.getColor(0, 0);
        array.recycle();
        return color;
    }

    public static Drawable resolveDrawable(Context context, int attr) {
        TypedArray array = context.obtainStyledAttributes(new int[]{attr});
        // Null when the attribute is not set in the theme.
        Drawable drawable = array.getDrawable(0);
        array.recycle();
        return drawable;
    }

    public static PaintDrawable roundedDrawable(int color, int radius) {
        PaintDrawable drawable = new PaintDrawable(color);
        // The radius is in pixels and applies to all four corners.
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
