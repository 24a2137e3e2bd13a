// Stand-in for the BillingFlowParams subscription-update builder (obfuscated name O0.b_2).
package O0;

public final class b_2 {
    public boolean f;

    public b_2(int kind) {
    }
}
