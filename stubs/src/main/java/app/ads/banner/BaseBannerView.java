// Stand-in for the Mobile Ads BaseAdView: shows nothing and loads nothing.
package app.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseBannerView extends FrameLayout {
    public BaseBannerView(Context context) {
        super(context);
    }

    public void setAdSize(BannerSize size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Loads nothing, unlike AdView.loadAd, which requests and shows an ad.
     */
    public void load(BannerRequest request) {
    }
}
