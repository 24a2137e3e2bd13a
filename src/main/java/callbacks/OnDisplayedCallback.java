package callbacks;

import android.view.View;

/**
 * Told once that a view has been laid out for the first time.
 */
public interface OnDisplayedCallback {
    void onDisplayed(View view);
}
