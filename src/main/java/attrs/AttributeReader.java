/*
 * Each method obtains a TypedArray for the given attributes and styleable, reads the entry at
 * index, and recycles the array before returning, so no caller holds a TypedArray. Reading several
 * attributes costs one obtain per value.
 */
package attrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * Reads one value of a styleable from XML attributes and recycles the array.
 */
public final class AttributeReader {
    public static String getString(Context context, AttributeSet attrs, int[] set, int index, String def) {
        TypedArray array = context.obtainStyledAttributes(attrs, set);
        String value = array.getString(index);
        array.recycle();
        // def is returned when the attribute is missing or has no string value.
        return value == null ? def : value;
    }

    public static Drawable getDrawable(Context context, AttributeSet attrs, int[] set, int index) {
        TypedArray array = context.obtainStyledAttributes(attrs, set);
        Drawable value = array.getDrawable(index);
        array.recycle();
        // Null when the attribute is not set.
        return value;
    }

    /**
     * 0 when the attribute is absent.
     */
    public static int getInt(Context context, AttributeSet attrs, int[] set, int index) {
        TypedArray array = context.obtainStyledAttributes(attrs, set);
        int value = array.getColor(index, 0);
        array.recycle();
        return value;
    }
}
