// Stand-in for com.google.android.gms.common.wrappers.Wrappers / PackageManagerWrapper: hands on to
// the context's PackageManager.
package compat;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageManagers {
    private final Context context;

    private PackageManagers(Context context) {
        this.context = context;
    }

    /**
     * Makes a new wrapper each call; Wrappers.packageManager keeps one cached.
     */
    public static PackageManagers of(Context context) {
        return new PackageManagers(context);
    }

    public PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
