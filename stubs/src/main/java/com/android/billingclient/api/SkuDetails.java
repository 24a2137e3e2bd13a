// Stand-in for com.android.billingclient.api.SkuDetails.
package com.android.billingclient.api;

public final class SkuDetails {
}
