// Stand-in for a Play-services library's shared main-thread handler and executor (never set).
package runtime;

import android.os.Handler;

public final class Threads {
    public static Handler handler;
    public static MainExecutor executor;
}
