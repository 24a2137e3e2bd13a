/*
 * Each screen built on this class sets its theme before super.onCreate and checks it again in
 * onResume. The key it applied is kept in appliedTheme so that the two calls can compare it.
 */
package unnamed

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixvabex.todo.R
import com.ixvabex.todo.TodoApp

/**
 * Applies the active theme (TodoApp's theme manager, key "themes.active") before the window is
 * made: the variant with or without an action bar, as the manifest theme of the screen has it.
 * A screen that comes back after the theme was changed elsewhere is recreated.
 */
open class AppActivity : AppCompatActivity() {

    private var appliedTheme: Any? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        val themes = (application as TodoApp).getThemeManager()
        appliedTheme = themes.secondary
        val entry = themes.findEntry(appliedTheme as String?)
        if (entry != null) {
            val attrs = obtainStyledAttributes(intArrayOf(R.attr.windowActionBar))
            // windowActionBar is read from the theme the screen starts with, and defaults to true
            // when absent. Its value picks which of the entry's two style ids is set.
            setTheme(if (attrs.getBoolean(0, true)) entry.id else entry.noActionBarId)
            attrs.recycle()
        }
        // setTheme has to come first, because super.onCreate builds the window from the theme that
        // is current at that point.
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // The keys are compared by equality, so only a change of the active key since onCreate
        // leads to recreate. recreate runs onCreate again, which applies the new theme.
        if (appliedTheme != (application as TodoApp).getThemeManager().secondary) {
            recreate()
        }
    }
}
