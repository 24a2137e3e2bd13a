/*
 * The constructor keeps neither argument, and enabled starts false until something sets it.
 */
package lifecycle;

import android.app.Application;

import callbacks.AppCallback;

/**
 * The app's lifecycle hook for the ads code. With no ads shown there is no work for it.
 */
public final class LifecycleHelper {
    public boolean enabled;

    public LifecycleHelper(Application application, AppCallback callback) {
    }
}
