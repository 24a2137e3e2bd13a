package app.settings;

/** Callback handed to AdSettings; nothing in the app calls it. */
public interface AdSettingsCallback {
}
