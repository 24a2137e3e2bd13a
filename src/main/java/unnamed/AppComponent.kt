/*
 * Reads and sets the active theme through the application's theme manager. selectTheme stores the
 * key in the manager's preferences and also sets it in memory; the in-memory key is the one
 * screens compare when they resume.
 */
package unnamed

import com.ixvabex.todo.R
import com.ixvabex.todo.TodoApp

/** Theme choices of the application: TodoApp's theme manager, key "themes.active". */
open class AppComponent(protected val todoApp: TodoApp?) {

    fun getThemeScreen(): ThemeScreen = ThemeScreen

    fun getThemes(): Array<String> = todoApp!!.getThemeManager().entryNames.toTypedArray()

    fun selectTheme(themeId: String) {
        val themes = todoApp!!.getThemeManager()
        (themes.metadata as android.content.SharedPreferences).edit().putString("themes.active", themeId).apply()
        // Open screens compare against this in-memory key in onResume, so setting it makes each of
        // them recreate with the new theme.
        themes.secondary = themeId
    }

    fun getThemeCatalog(): AppComponent = this

    fun displayName(themeId: String): String = todoApp!!.getString(todoApp.getThemeManager().findEntry(themeId).nameRes)

    object ThemeScreen {
        fun layout(): Int = R.layout.activity_themes
    }
}
