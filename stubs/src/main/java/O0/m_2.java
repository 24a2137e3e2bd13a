// Stand-in for com.android.billingclient.api.BillingResults (obfuscated name O0.m_2): constant
// failure results.
package O0;

public final class m_2 {
    public static final d_2 b = new d_2(-2);
    public static final d_2 e = new d_2(5);
    public static final d_2 f = new d_2(5);
    public static final d_2 h = new d_2(5);
    public static final d_2 k = new d_2(-1);
}
