/*
 * Keeps the app's single in-app product in step with the billing client. When setup succeeds,
 * onSetupFinished asks for details of the one product and then calls queryProPurchases, whose
 * results flow through EventTask.updateSelection into verifyPurchases; onPurchasesUpdated feeds
 * later purchase updates into the same verifyPurchases. A purchase is kept only if its signature
 * checks out against publicKey, and each kept token goes back to the client with a
 * SkuDetailsResponder, whose successes are posted to mainHandler. launchBuyScreen opens
 * BuyActivity, guarded by its static isShowing flag so that a second call does not open another
 * one.
 */
package app.billing;

import O0.k_2;
import O0.m_2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.ads.qw;
import com.google.android.gms.internal.play_billing.h_2;
import com.google.android.gms.internal.play_billing.o_2;
import com.ixvabex.impbilling.BuyActivity;

import androidx.appcompat.app.AppCompatActivity;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class BillingManager {
    /**
     * In this code it is assigned only on the setup-failure path, from the cached
     * billing_pro_item_bought preference (false if absent); EventTask.onAdFinished reads it to
     * lift the 15-item limit.
     */
    public boolean proPurchased;

    public final SharedPreferences preferences;
    /**
     * Bound to the main looper, so runnables posted by SkuDetailsResponder run on the UI thread
     * whatever thread the client calls back on.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Each entry is cast to BuyActivity and told through onBillingUnavailable when setup fails, so
     * anything else added here would throw ClassCastException.
     */
    public final ArrayList buyActivities = new ArrayList();
    public final ArrayList pendingCallbacks = new ArrayList();

    /**
     * Null until SkuDetailsResponder stores a loaded detail; BuyButtonListener passes it into the
     * purchase flow.
     */
    public SkuDetails productDetails;
    public O0.a_2 billingClient;
    /**
     * Volatile so a write on one thread is seen by readers on others; getInstance refuses to
     * return it while it is null.
     */
    public static volatile BillingManager instance;

    public final String proProductId = "todo_pro_item";
    /**
     * Base64 text decoded into an X.509 key for keyAlgorithm and used with signatureAlgorithm;
     * verifyPurchases parses it again for each signed purchase, and when it is empty no purchase
     * can pass.
     */
    public final String publicKey = "YOUR_LICENSE_PUBLIC_KEY";
    public final String keyAlgorithm = "RSA";
    public final String signatureAlgorithm = "SHA1withRSA";

    public String pendingSku;
    public final int connectionState = 1;

    public BillingManager(SharedPreferences billingSP) {
        this.preferences = billingSP;
    }

    /**
     * Throws IllegalStateException instead of returning null, so callers that run before instance
     * is set fail at once.
     */
    public static BillingManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Please initialize the BillingService before using it.");
        }
        return instance;
    }

    /**
     * A zero result code counts as success and starts both the product-detail query and the
     * purchase query; any other code falls back to the stored purchase flag and notifies the
     * registered buy screens.
     */
    public final void onSetupFinished(O0.d_2 setupResult) {
        if (setupResult.b == 0) {
            // Only proProductId is requested; the immutable singleton list is copied into an
            // ArrayList before it is handed to the request.
            List oProductList = Collections.singletonList(proProductId);
            ArrayList proProductList = new ArrayList(oProductList);
            O0.a_2 billingClient = this.billingClient;
            SkuDetailsResponder skuDetailsResponder = new SkuDetailsResponder(this);
            // Each branch that cannot start the request calls onSkuDetailsLoaded with its result
            // and a null list; onSkuDetailsLoaded ignores a null list, so productDetails keeps its
            // old value.
            if (!billingClient.isReady()) {
                O0.d_2 billingResult = m_2.k;
                billingClient.h(k_2.a(2, 8, billingResult));
                skuDetailsResponder.onSkuDetailsLoaded(billingResult, null);
            } else if (TextUtils.isEmpty("inapp")) {
                o_2.e("BillingClient", "Please fix the input params. SKU type can't be empty.");
                O0.d_2 billingResult2 = m_2.e;
                billingClient.h(k_2.a(49, 8, billingResult2));
                skuDetailsResponder.onSkuDetailsLoaded(billingResult2, null);
            } else if (billingClient.g(new O0.e_2(billingClient, proProductList, skuDetailsResponder, 0), 30000L, new qw(billingClient, 13, skuDetailsResponder), billingClient.d()) == null) {
                O0.d_2 billingResult3 = billingClient.f();
                billingClient.h(k_2.a(25, 8, billingResult3));
                skuDetailsResponder.onSkuDetailsLoaded(billingResult3, null);
            }
            // Runs whether or not the detail request started, so purchases are still checked when
            // product details fail.
            queryProPurchases();
        } else {
            proPurchased = preferences.getBoolean("billing_pro_item_bought", false);
            for (Object obj : this.buyActivities) {
                ((BuyActivity) obj).onBillingUnavailable();
            }
        }
    }

    /**
     * Code -1 reconnects only if the client is not ready, code 7 re-runs queryProPurchases, code 0
     * sends a non-null purchase list to verifyPurchases, and every other code is ignored.
     */
    public final void onPurchasesUpdated(O0.d_2 billingResult, List purchases) {
        int responseCode = billingResult.b;
        if (responseCode == -1) {
            if (!billingClient.isReady()) {
                billingClient.startConnection(this);
            }
        } else if (responseCode != 0) {
            if (responseCode == 7) {
                queryProPurchases();
            }
        } else if (purchases != null) {
            // Wrapping the list in a HashSet means purchases that compare equal are verified only
            // once.
            verifyPurchases(new HashSet(purchases));
        }
    }

    /**
     * Each failure branch completes eventTask at once with h_2.i, which lands in verifyPurchases;
     * on the success path eventTask is handed to the client through g.
     */
    public final void queryProPurchases() {
        HashSet purchaseHistorySet = new HashSet();
        O0.a_2 billingClient = this.billingClient;
        // updateSelection does not read kind; the empty set is the payload that collects whatever
        // list is delivered.
        EventTask eventTask = new EventTask(this, 0, purchaseHistorySet);
        if (!billingClient.isReady()) {
            billingClient.h(k_2.a(2, 9, m_2.k));
            com.google.android.gms.internal.play_billing.c ignored = com.google.android.gms.internal.play_billing.e_2.f;
            eventTask.updateSelection(h_2.i);
            return;
        }
        if (!TextUtils.isEmpty("inapp")) {
            // Same 30000 ms pattern as the detail query: a null from g reports the client's f
            // result and then completes eventTask immediately.
            if (billingClient.g(new O0.h_2(billingClient, 0, eventTask), 30000L, new qw(billingClient, 14, eventTask), billingClient.d()) == null) {
                O0.d_2 billingResult = billingClient.f();
                billingClient.h(k_2.a(25, 9, billingResult));
                com.google.android.gms.internal.play_billing.c ignored = com.google.android.gms.internal.play_billing.e_2.f;
                eventTask.updateSelection(h_2.i);
                return;
            }
            return;
        }
        o_2.e("BillingClient", "Please provide a valid product type.");
        O0.d_2 billingResult2 = m_2.f;
        billingClient.h(k_2.a(50, 9, billingResult2));
        com.google.android.gms.internal.play_billing.c ignored = com.google.android.gms.internal.play_billing.e_2.f;
        eventTask.updateSelection(h_2.i);
    }

    /**
     * First filters by state and signature, then hands each kept purchase's token back to the
     * client. A missing purchaseState defaults to 1 and is still checked, while a state of 4 is
     * dropped before any signature work.
     */
    public final void verifyPurchases(HashSet purchasesSet) {
        boolean purchaseSignatureVerified;

        HashSet verifiedPurchases = new HashSet(purchasesSet.size());
        Iterator it = purchasesSet.iterator();
        while (it.hasNext()) {
            Purchase purchase = (Purchase) it.next();
            if (purchase.c.optInt("purchaseState", 1) != 4) {
                String signedData = purchase.a;
                boolean signedDataEmpty = TextUtils.isEmpty(signedData);
                String oPublicKey = this.publicKey;
                boolean oPublicKeyEmpty = TextUtils.isEmpty(oPublicKey);
                purchaseSignatureVerified = false;
                // Verification is attempted only when signed data, publicKey and signature are all
                // non-empty; otherwise the flag stays false and the purchase is dropped.
                if (!signedDataEmpty && !oPublicKeyEmpty) {
                    String signature = purchase.b;
                    if (!TextUtils.isEmpty(signature)) {
                        PublicKey encodedPublicKey;
                        try {
                            // Key parsing errors are rethrown as RuntimeException, so a key that
                            // cannot be parsed stops the whole loop instead of skipping one
                            // purchase.
                            byte[] encodedKey = Base64.decode(oPublicKey, 0);
                            KeyFactory keyFactory = KeyFactory.getInstance(this.keyAlgorithm);
                            encodedPublicKey = keyFactory.generatePublic(new X509EncodedKeySpec(encodedKey));
                        } catch (NoSuchAlgorithmException e) {
                            throw new RuntimeException(e);
                        } catch (InvalidKeySpecException e) {
                            throw new RuntimeException("Invalid key specification: " + e);
                        }
                        try {
                            // Base64.decode throws IllegalArgumentException on malformed input,
                            // which the outer catch turns into an unverified purchase.
                            byte[] signatureBytes = Base64.decode(signature, 0);
                            try {
                                Signature gSig = Signature.getInstance(this.signatureAlgorithm);
                                gSig.initVerify(encodedPublicKey);
                                // String.getBytes() encodes with the platform default charset
                                // before verifying.
                                gSig.update(signedData.getBytes());
                                purchaseSignatureVerified = gSig.verify(signatureBytes);
                            } catch (NoSuchAlgorithmException e) {
                                // A missing algorithm is rethrown, unlike the other verification
                                // errors, which only leave the flag false.
                                throw new RuntimeException(e);
                            } catch (Throwable th) {
                                // Any other verification failure leaves the purchase unverified.
                            }
                        } catch (IllegalArgumentException e) {
                            // A malformed signature leaves the purchase unverified.
                        }
                    }
                }
                if (purchaseSignatureVerified) {
                    verifiedPurchases.add(purchase);
                }
            }
        }
        Iterator it2 = verifiedPurchases.iterator();
        while (it2.hasNext()) {
            Purchase purchase2 = (Purchase) it2.next();
            JSONObject purchaseToken = purchase2.c;
            // Reads token and falls back to purchaseToken; if both are absent the result is the
            // empty string, which the isEmpty branch below reports.
            String consumable = purchaseToken.optString("token", purchaseToken.optString("purchaseToken"));
            if (consumable != null) {
                // Each token gets its own params object and responder, and every result reaches
                // onPurchasesRefreshed.
                params.TokenParams consumeParams = new params.TokenParams(2);
                consumeParams.token = consumable;
                O0.a_2 billingClient = this.billingClient;
                SkuDetailsResponder responder = new SkuDetailsResponder(this);
                // As in onSetupFinished, each branch that cannot start the request reports its
                // result straight to the responder, which acts only on code 0.
                if (!billingClient.isReady()) {
                    O0.d_2 disconnectedResult = m_2.k;
                    billingClient.h(k_2.a(2, 3, disconnectedResult));
                    responder.onPurchasesRefreshed(disconnectedResult);
                } else if (TextUtils.isEmpty(consumeParams.token)) {
                    o_2.e("BillingClient", "Please provide a valid purchase token.");
                    O0.d_2 invalidTokenResult = m_2.h;
                    billingClient.h(k_2.a(26, 3, invalidTokenResult));
                    responder.onPurchasesRefreshed(invalidTokenResult);
                } else if (!billingClient.l) {
                    O0.d_2 unsupportedResult = m_2.b;
                    billingClient.h(k_2.a(27, 3, unsupportedResult));
                    responder.onPurchasesRefreshed(unsupportedResult);
                } else if (billingClient.g(new O0.e_2(billingClient, consumeParams, responder, 2), 30000L, new qw(billingClient, 16, responder), billingClient.d()) == null) {
                    O0.d_2 failedResult = billingClient.f();
                    billingClient.h(k_2.a(25, 3, failedResult));
                    responder.onPurchasesRefreshed(failedResult);
                }
            } else {
                throw new IllegalArgumentException("Purchase token must be set");
            }
        }

    }

    /**
     * The last-displayed time is written even when the screen is already showing, so it records
     * every call, not only the calls that open a screen.
     */
    public final void launchBuyScreen(AppCompatActivity activity) {
        long time = new Date().getTime();
        preferences.edit()
                .putLong("buy_activity.last_displayed", time)
                .apply();
        // isShowing is static and set before startActivity, so a second call made before it is
        // cleared returns without opening another BuyActivity.
        if (BuyActivity.isShowing) {
            return;
        } else {
            BuyActivity.isShowing = true;
        }
        activity.startActivity(new Intent(activity, BuyActivity.class));
    }
}
