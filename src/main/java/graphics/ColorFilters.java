/*
 * BlendModeColorFilter exists only from API 29, so callers must check the SDK level before calling
 * createBlendColorFilter.
 */
package graphics;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;

/**
 * Colour filters of API 29 and later.
 */
public final class ColorFilters {
    public static void init() {
    }

    public static ColorFilter createBlendColorFilter(int color, BlendMode mode) {
        return new BlendModeColorFilter(color, mode);
    }
}
