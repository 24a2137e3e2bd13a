// Stand-in for the Mobile Ads AdRequest.Builder.
package app.builder;

public class RequestBuilder {
    public RequestBuilder(int kind) {
    }
}
