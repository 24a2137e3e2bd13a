// Stand-in for the Mobile Ads AdSize.
package app.ads.banner;

public class BannerSize {
    // BANNER
    public static final BannerSize standard = new BannerSize();
}
