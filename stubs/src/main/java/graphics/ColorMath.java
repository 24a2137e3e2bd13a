// Stand-in for androidx.core.graphics.ColorUtils (renamed graphics.ColorMath): composite is compositeColors.
package graphics;

import androidx.core.graphics.ColorUtils;

public final class ColorMath {
    private ColorMath() {
    }

    public static int composite(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }
}
