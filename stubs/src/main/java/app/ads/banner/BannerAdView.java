// Stand-in for the Mobile Ads AdView: shows nothing.
package app.ads.banner;

import android.content.Context;

public class BannerAdView extends BaseBannerView {
    public BannerAdView(Context context) {
        super(context);
    }
}
