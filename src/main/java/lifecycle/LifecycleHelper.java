package lifecycle;

import android.app.Application;

import callbacks.AppCallback;

/**
 * The app's lifecycle hook for the ads code. It keeps the app and its callback; with no ads shown
 * there is no work for it.
 */
public final class LifecycleHelper {
    public final Application application;
    public final AppCallback callback;
    public boolean enabled;

    public LifecycleHelper(Application application, AppCallback callback) {
        this.application = application;
        this.callback = callback;
    }
}
