// Stand-in for a Play-services logger: hands on to android.util.Log.
package logging;

import android.util.Log;

public final class LogUtil {
    public static void warn(String message, Throwable error) {
        Log.w("LogUtil", message, error);
    }
}
