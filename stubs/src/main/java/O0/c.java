// Stand-in for com.android.billingclient.api.BillingFlowParams (obfuscated name O0.c).
package O0;

public final class c {
}
