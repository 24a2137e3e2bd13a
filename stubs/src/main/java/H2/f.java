// Stand-in for com.google.gson.JsonSyntaxException / JsonIOException (merged as H2.f), named by the Gson 2.10.1 copy inside AdConsentManager (variant 1, reached by no job; backups use the real Gson).
package H2;

public class f extends RuntimeException {
    public f(Throwable cause) {
        super(cause);
    }

    public f(String message) {
        super(message);
    }
}
