// Stand-in for androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat (renamed
// app.graphics.AnimatedIconDrawable). The real class cannot be subclassed outside its package, so this wraps one.
package app.graphics;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.DrawableWrapper;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

/**
 * Is not itself an AnimatedVectorDrawableCompat, so instanceof checks against that class fail; use
 * the drawable field.
 */
public class AnimatedIconDrawable extends DrawableWrapper implements Animatable {
    public final AnimatedVectorDrawableCompat drawable;

    public AnimatedIconDrawable(AnimatedVectorDrawableCompat drawable) {
        super(drawable);
        this.drawable = drawable;
    }

    @Override
    public void start() {
        drawable.start();
    }

    @Override
    public void stop() {
        drawable.stop();
    }

    @Override
    public boolean isRunning() {
        return drawable.isRunning();
    }
}
