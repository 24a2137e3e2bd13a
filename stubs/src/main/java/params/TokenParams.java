// Stand-in for com.android.billingclient.api.ConsumeParams.
package params;

public final class TokenParams {
    public String token;

    public TokenParams(int kind) {
    }
}
