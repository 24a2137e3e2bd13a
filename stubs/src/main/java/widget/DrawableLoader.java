// Stand-in for androidx.appcompat.widget.ResourceManagerInternal (renamed widget.DrawableLoader): loadDrawable is
// the real getDrawable.
package widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.appcompat.widget.ResourceManagerInternal;

public class DrawableLoader {
    public Drawable loadDrawable(Context context, int drawableRes) {
        return ResourceManagerInternal.get().getDrawable(context, drawableRes);
    }
}
