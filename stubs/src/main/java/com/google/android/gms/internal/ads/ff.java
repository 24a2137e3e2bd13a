// Stand-in for the Mobile Ads AdWebView (obfuscated name ff), named by AdConsentManager variant 4 (reached by no job).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;

public class ff extends View {
    public ff(Context context) {
        super(context);
    }
}
