// Stand-in for androidx.appcompat.widget.ResourceManagerInternal's tint helpers (renamed widget.TintSupport).
package widget;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import androidx.appcompat.widget.ResourceManagerInternal;

public final class TintSupport {
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;

    private TintSupport() {
    }

    public static PorterDuffColorFilter createColorFilter(int color, PorterDuff.Mode mode) {
        return ResourceManagerInternal.getPorterDuffColorFilter(color, mode);
    }
}
