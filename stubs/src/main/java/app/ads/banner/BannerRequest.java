// Stand-in for the Mobile Ads AdRequest.
package app.ads.banner;

import app.builder.RequestBuilder;

public class BannerRequest {
    /**
     * The builder is ignored, whereas AdRequest keeps the builder's settings.
     */
    public BannerRequest(RequestBuilder builder) {
    }
}
