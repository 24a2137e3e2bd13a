package app.ui.settings;

import android.content.SharedPreferences;

import app.util.PasswordSubmitListener;

import holders.ValueHolder;

/**
 * Stores a settings switch: kind 0 "hideCompletedItems", 1 "moveCompletedToBottom",
 * 2 "newItemsToTop".
 */
public final class SettingsSwitchHandler implements PasswordSubmitListener {
    public final ValueHolder settingsRepository;
    public final int kind;

    public SettingsSwitchHandler(ValueHolder settingsRepository, int kind) {
        this.settingsRepository = settingsRepository;
        this.kind = kind;
    }

    @Override
    public final void accept(Object checked) {
        String key = this.kind == 0 ? "hideCompletedItems" : this.kind == 1 ? "moveCompletedToBottom" : "newItemsToTop";
        ((SharedPreferences) ((ValueHolder) this.settingsRepository.value).value).edit().putBoolean(key, (Boolean) checked).apply();
    }
}
