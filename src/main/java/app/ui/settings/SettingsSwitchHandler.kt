/*
 * Receives a settings switch's checked state and stores it as a boolean in the SharedPreferences
 * held two holder levels inside settingsRepository. The value must be a Boolean, or the cast
 * throws.
 */
package app.ui.settings

import android.content.SharedPreferences
import app.util.PasswordSubmitListener
import holders.ValueHolder

/**
 * Stores a settings switch: kind 0 "hideCompletedItems", 1 "moveCompletedToBottom",
 * 2 "newItemsToTop".
 */
class SettingsSwitchHandler(private val settingsRepository: ValueHolder, private val kind: Int) : PasswordSubmitListener {
    override fun accept(checked: Any?) {
        // Any kind other than 0 or 1 maps to "newItemsToTop".
        val key = if (kind == 0) "hideCompletedItems" else if (kind == 1) "moveCompletedToBottom" else "newItemsToTop"
        ((settingsRepository.value as ValueHolder).value as SharedPreferences).edit().putBoolean(key, checked as Boolean).apply()
    }
}
