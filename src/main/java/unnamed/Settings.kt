/*
 * Wraps a SharedPreferences with typed getters and setters for three boolean keys, each false when
 * unset. The onSave callback is supplied by whoever owns the settings.
 */
package unnamed

import android.content.SharedPreferences

/**
 * The list settings in "com.ixvabex.todo.Settings", the keys the 1.5.1 settings screen writes; each change is written at
 * once. save() tells the screens to show the lists again (hide completed changes which tasks they show).
 */
class Settings(private val preferences: SharedPreferences, private val onSave: () -> Unit) {

    /**
     * Returns this same object, so callers reach the same getters and setters.
     */
    fun getPreferences(): Settings = this

    fun save() = onSave()

    fun hideCompleted(): Boolean = preferences.getBoolean("hideCompletedItems", false)

    /**
     * apply() writes to disk in the background, but the new value can be read back at once.
     */
    fun setHideCompleted(value: Boolean) = preferences.edit().putBoolean("hideCompletedItems", value).apply()

    fun moveCompleted(): Boolean = preferences.getBoolean("moveCompletedToBottom", false)

    fun setMoveCompleted(value: Boolean) = preferences.edit().putBoolean("moveCompletedToBottom", value).apply()

    fun newItemsToTop(): Boolean = preferences.getBoolean("newItemsToTop", false)

    fun setNewItemsToTop(value: Boolean) = preferences.edit().putBoolean("newItemsToTop", value).apply()
}
