package unnamed

import android.app.Activity
import android.graphics.Rect
import android.view.View

object UiUtils {

    /** Reports the keyboard shown or hidden when the visible height of the content changes by more than a quarter. */
    @JvmStatic
    fun addKeyboardListener(activity: Activity, listener: KeyboardListener) {
        val root = activity.window.decorView
        // shown starts false and lives in the listener's closure, so a first layout with the
        // keyboard closed reports nothing.
        var shown = false
        root.viewTreeObserver.addOnGlobalLayoutListener {
            val visible = Rect()
            root.getWindowVisibleDisplayFrame(visible)
            // For example, a 1600-pixel root with 1000 visible hides 600, which is more than 400,
            // so the keyboard counts as shown.
            val now = root.rootView.height - visible.height() > root.rootView.height / 4
            if (now != shown) {
                shown = now
                listener.onKeyboardToggled(now)
            }
        }
    }
}
