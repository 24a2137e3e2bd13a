/*
 * A lambda can implement it, since it has a single method.
 */
package callbacks;

import android.view.View;

/**
 * Parameter type of the views' setOnViewDisplayed: told once, after the view's first global layout.
 */
public interface OnDisplayedCallback {
    void onDisplayed(View view);
}
