/*
 * SettingsSwitchHandler implements this and casts the value to Boolean.
 */
package app.util;

/**
 * Callback for one value: a submitted password (String) or a checked state (Boolean).
 */
public interface PasswordSubmitListener {
    void accept(Object value);
}
