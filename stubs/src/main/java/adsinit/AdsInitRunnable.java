// Stand-in for the Mobile Ads background initialisation runnable: calls initializeNow.
package adsinit;

import android.content.Context;

public final class AdsInitRunnable implements Runnable {
    private final AdsInitializer initializer;
    private final Context context;

    public AdsInitRunnable(AdsInitializer initializer, Context context, int kind) {
        this.initializer = initializer;
        this.context = context;
    }

    @Override
    public void run() {
        initializer.initializeNow(context);
    }
}
