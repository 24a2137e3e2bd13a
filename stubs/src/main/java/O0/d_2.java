// Stand-in for com.android.billingclient.api.BillingResult (obfuscated name O0.d_2).
package O0;

public final class d_2 {
    public final int b;

    public d_2(int responseCode) {
        this.b = responseCode;
    }
}
