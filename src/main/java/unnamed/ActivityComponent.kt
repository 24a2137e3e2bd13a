/*
 * Extends AppComponent with the key of the theme that the theme manager currently holds as active.
 */
package unnamed

import com.ixvabex.todo.TodoApp

open class ActivityComponent @JvmOverloads constructor(todoApp: TodoApp? = null) : AppComponent(todoApp) {

    fun currentThemeId(): String = todoApp!!.getThemeManager().secondary as String
}
