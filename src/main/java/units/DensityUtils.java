/*
 * Converts dp to whole pixels by rounding. For example, 15 dp at density 1.5 gives 22.5, which
 * becomes 23 px.
 */
package units;

import android.content.res.Resources;

/**
 * dp to pixels with the display density of the system, so no Context is needed.
 */
public final class DensityUtils {
    public static int dp(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
