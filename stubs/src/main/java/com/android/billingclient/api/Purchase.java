// Stand-in for com.android.billingclient.api.Purchase: original JSON, signature, parsed JSON.
package com.android.billingclient.api;

import org.json.JSONObject;

public final class Purchase {
    public String a;
    public String b;
    public JSONObject c;
}
