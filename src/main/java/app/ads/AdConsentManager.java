package app.ads;

import S1.L_2;
import S1.P_2;
import S1.Q_2;

import adsinit.AdFlagRegistry;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import app.admob.AfterAdCallback;
import app.admob.ConsentFormErrorListener;
import app.admob.ConsentFormLoadListener;
import app.admob.InterstitialCallback;
import app.settings.AdSettings;
import app.settings.AdSettingsCallback;
import app.todo.TodoBackupData;

import com.google.android.gms.internal.ads.Cj;
import com.google.android.gms.internal.ads.F7;
import com.google.android.gms.internal.ads.It;
import com.google.android.gms.internal.ads.J7;
import com.google.android.gms.internal.ads.Jt;
import com.google.android.gms.internal.ads.Kt;
import com.google.android.gms.internal.ads.Kw;
import com.google.android.gms.internal.ads.Lt;
import com.google.android.gms.internal.ads.Ot;
import com.google.android.gms.internal.ads.St;
import com.google.android.gms.internal.ads.Wt;
import com.google.android.gms.internal.ads.Xt;
import com.google.android.gms.internal.ads.Yd;
import com.google.android.gms.internal.ads.ff;
import com.google.android.gms.internal.ads.qw;
import com.google.android.gms.internal.ads.sl;
import com.ixvabex.todo.MainActivity;
import com.ixvabex.todo.TodoApp;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;
import java.util.concurrent.atomic.AtomicReference;

import l.o1_2;

import n1.C_2;

// Shared holder whose Object fields are read according to {@code variant}: connection
// callbacks, JSON conversion, purchase broadcast registration, ad consent and
// interstitial handling, and overlay sessions.
public final class AdConsentManager implements G1.d_2 {
    // Selects which role this instance plays.
    public final int variant;
    public Object owner;
    public Object store;
    public Object helper;
    public boolean flag;
    public Object client;
    public Object target;

    public AdConsentManager(c manager, E1.c callback, a_2 apiKey) {
        variant = 0;
        this.target = manager;
        helper = null;
        client = null;
        flag = false;
        owner = callback;
        this.store = apiKey;
    }

    /** True when GDPR does not apply, or both the purpose consents and legitimate interests match. */
    public static boolean hasConsentFor(Context context, String purposePattern) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing key reads as -1, so only an explicitly stored 0 skips the consent checks; an
        // absent value is treated as GDPR applying.
        boolean gdprNotApplies = "0".equals(String.valueOf(preferences.getInt("IABTCF_gdprApplies", -1)));
        if (gdprNotApplies) {
            return true;
        }
        // The "NOT STORED" defaults match neither pattern used here, so missing consent strings
        // always deny.
        String consentValue = preferences.getString("IABTCF_PurposeConsents", "NOT STORED");
        String liValue = preferences.getString("IABTCF_PurposeLegitimateInterests", "NOT STORED");
        // Characters 2, 7, 9 and 10 of the legitimate-interest string must be '1'; for example
        // "0100001011" passes.
        return consentValue.matches(purposePattern) && liValue.matches("^.1....1.11.*");
    }

    public static void requireFiniteDouble(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new IllegalArgumentException(value
                    + " is not a valid double value as per JSON specification. To override this behavior, use GsonBuilder.serializeSpecialFloatingPointValues() method.");
        }
    }

    @Override
    public void a(D1.b_2 result) {
        ((c) target).q.post(new qw(this, result, 5, false));
    }

    public Object fromJson(String json) {
        Class type = TodoBackupData.class;
        O2.a_2 typeToken = new O2.a_2(TodoBackupData.class);
        StringReader reader = new StringReader(json);
        P2.a_2 jsonReader = new P2.a_2(reader);
        boolean isEmpty = true;
        // The reader is lenient only for this read and is reset in the finally block, even when
        // parsing throws.
        jsonReader.f = true;
        Object result;
        try {
            // If this first peek hits end of input, isEmpty stays true and an empty document
            // returns null. Any EOF after this point is a truncated document and is rethrown.
            jsonReader.w();
            isEmpty = false;
            result = getAdapter(typeToken).a(jsonReader);
        } catch (EOFException e) {
            // An empty document yields null; a truncated one is an error.
            if (!isEmpty) {
                throw new H2.f(e);
            }
            result = null;
        } catch (IllegalStateException e) {
            throw new H2.f(e);
        } catch (IOException e) {
            throw new H2.f(e);
        } catch (AssertionError e) {
            String message = "AssertionError (GSON 2.10.1): " + e.getMessage();
            throw new AssertionError(message, e);
        } finally {
            jsonReader.f = false;
        }
        try {
            // Any token other than 10 after the value counts as trailing content and is rejected.
            // A null result skips this check.
            if (result != null && jsonReader.w() != 10) {
                throw new H2.f("JSON document was not fully consumed.");
            }
        } catch (P2.c e) {
            throw new H2.f(e);
        } catch (IOException e) {
            throw new H2.f(e);
        }
        if (type == int.class) {
            type = Integer.class;
        } else if (type == float.class) {
            type = Float.class;
        } else if (type == byte.class) {
            type = Byte.class;
        } else if (type == double.class) {
            type = Double.class;
        } else if (type == long.class) {
            type = Long.class;
        } else if (type == char.class) {
            type = Character.class;
        } else if (type == boolean.class) {
            type = Boolean.class;
        } else if (type == short.class) {
            type = Short.class;
        } else if (type == void.class) {
            type = Void.class;
        }
        return type.cast(result);
    }

    public H2.o_2 getAdapter(O2.a_2 type) {
        // Adapters that are fully resolved are shared across threads through this cache.
        ConcurrentHashMap cache = (ConcurrentHashMap) this.store;
        H2.o_2 cached = (H2.o_2) cache.get(type);
        if (cached != null) {
            return cached;
        }
        // The per-thread map tracks lookups still in progress. Only the outermost call on a thread
        // creates it, and only that call removes it.
        ThreadLocal threadCalls = (ThreadLocal) owner;
        Map calls = (Map) threadCalls.get();
        boolean threadLocalMapNeedsCleanup;
        if (map(calls)) {
            calls = new HashMap<>();
            threadCalls.set(calls);
            threadLocalMapNeedsCleanup = true;
        } else {
            H2.o_2 ongoing = (H2.o_2) calls.get(type);
            // A nested request for a type already being resolved gets the placeholder instead of
            // recursing forever.
            if (ongoing != null) {
                return ongoing;
            }
            threadLocalMapNeedsCleanup = false;
        }
        H2.o_2 adapter = null;
        try {
            // Placeholder that resolves recursive lookups of the same type.
            H2.c future = new H2.c();
            future.a = null;
            // The placeholder is registered before any factory runs, so factories that look up
            // this same type receive it.
            calls.put(type, future);
            Iterator iterator = ((List) target).iterator();
            // Factories are tried in list order, and the first non-null adapter wins. This makes
            // the order built in the constructor significant.
            while (iterator.hasNext()) {
                adapter = ((H2.p_2) iterator.next()).a(this, type);
                if (adapter != null) {
                    if (future.a != null) {
                        throw new AssertionError("Delegate is already set");
                    }
                    future.a = adapter;
                    calls.put(type, adapter);
                    break;
                }
            }
        } finally {
            if (threadLocalMapNeedsCleanup) {
                // Removal runs even when a factory throws, so a failed lookup leaves no stale map
                // on the thread.
                threadCalls.remove();
            }
        }
        if (adapter == null) {
            throw new IllegalArgumentException("GSON (2.10.1) cannot handle " + type);
        }
        // Only the outermost call publishes to the shared cache, so results from nested lookups
        // are added together once the whole graph is resolved.
        if (threadLocalMapNeedsCleanup) {
            cache.putAll(calls);
        }
        return adapter;
    }

    private static boolean map(Map calls) {
        return calls == null;
    }

    public void showConsentForm(MainActivity activity) {
        ConsentFormLoadListener callback = new ConsentFormLoadListener(this, activity);
        ConsentFormErrorListener errorCallback = new ConsentFormErrorListener(activity);
        S1.j_2 formLoader = (S1.j_2) S1.b_2.b(activity).i.a_6();
        // This main-thread check runs after the form loader has been obtained, but before any form
        // is read or built.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        S1.k_2 form = (S1.k_2) formLoader.b.get();
        if (form == null) {
            // With no form available, only the error callback runs, with code 3.
            errorCallback.b(new P_2("No available form can be built.", 3).a());
        } else {
            S1.c component = (S1.c) formLoader.a.a_6();
            S1.b_2 services = component.a;
            K0.f appModule = services.f;
            L_2 applicationProvider = L_2.b(new K0.f(appModule, 13));
            K0.f formProvider = new K0.f(form, 14);
            U2.a_2 delegateProvider = new U2.a_2(14, false);
            L_2 executorProvider = services.g;
            G1.f webViewProvider = new G1.f(appModule, applicationProvider, services.j,
                    services.l, delegateProvider, executorProvider, 3);
            Cj cj = new Cj(applicationProvider, 10, webViewProvider);
            L_2 formFactory = L_2.b(new G1.f(appModule, services.h, applicationProvider,
                    executorProvider, formProvider, cj, 2));
            // The delegate must be unset before it is wired, so each provider is assigned exactly
            // once.
            if (delegateProvider.f != null) {
                throw new IllegalStateException();
            }
            delegateProvider.f = formFactory;
            ((S1.h_2) delegateProvider.a_6()).a(callback, errorCallback);
        }
    }

    public void handleConsentResults() {
        ArrayList listeners = (ArrayList) owner;
        if (listeners.size() <= 0) {
            return;
        }
        if (listeners.get(0) == null) {
            ((AdSettings) store).preferences.getBoolean("admob.consent", false);
            throw null;
        }
        throw new ClassCastException();
    }

    /** Clears the loaded interstitial's callback and drops it. */
    public void dismissOverlay() {
        p1.a_2 ad = (p1.a_2) this.helper;
        if (ad != null) {
            // The callback is detached before the ad is dropped, so a later ad event does not
            // reach this instance.
            ad.b(null);
            this.helper = null;
        }
    }

    public void saveConsentChoice(Context context) {
        // The status is read again at the next check rather than reused from here.
        int consentStatus = ((Q_2) client).a();
        AdSettings settings = (AdSettings) this.store;
        // Status 1 records consent and clears the cookie flag. Status 3 also records consent,
        // while any other status only sets the cookie flag to 0 and leaves admob.consent
        // untouched.
        if (consentStatus == 1) {
            settings.preferences.edit().putBoolean("admob.consent", true).apply();
            PreferenceManager.getDefaultSharedPreferences(context).edit().remove("gad_has_consent_for_cookies").apply();
            handleConsentResults();
        } else if (((Q_2) client).a() == 3) {
            settings.preferences.edit().putBoolean("admob.consent", true).apply();
            if (hasConsentFor(context, "^1.11.*")) {
                PreferenceManager.getDefaultSharedPreferences(context).edit().remove("gad_has_consent_for_cookies").apply();
                handleConsentResults();
            } else if (hasConsentFor(context, "^1.*")) {
                PreferenceManager.getDefaultSharedPreferences(context).edit().remove("gad_has_consent_for_cookies").apply();
                handleConsentResults();
            } else {
                PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("gad_has_consent_for_cookies", 0).apply();
                handleConsentResults();
            }
        } else {
            PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("gad_has_consent_for_cookies", 0).apply();
            handleConsentResults();
        }
    }

    /** Shows the loaded interstitial when allowed, otherwise continues with {@code onDismiss}. */
    public void showInterstitial(AppCompatActivity activity, AfterAdCallback onDismiss) {
        if ((p1.a_2) helper != null) {
            AdSettings settings = (AdSettings) this.store;
            long lastAdTime = settings.preferences.getLong("interstitial.last_displayed", 0L);
            // With no recorded display, lastAdTime is 0, so the wait is passed. Integer division
            // means 90 s gives 1 minute, which passes, while 59 s gives 0, which skips the ad.
            long elapsedMin = (System.currentTimeMillis() - lastAdTime) / 60000L;
            long now = System.currentTimeMillis();
            SharedPreferences preferences = settings.preferences;
            long activationTime = preferences.getLong("interstitial.activation_time", -1L);
            // The first call stores the activation time, so the day count starts from here; 36 h
            // later it is 1.
            if (activationTime <= 0L) {
                activationTime = System.currentTimeMillis();
                preferences.edit().putLong("interstitial.activation_time", activationTime).apply();
            }
            long daysSinceActivation = (now - activationTime) / 86400000L;
            boolean adsEnabled = settings.adsEnabled();
            boolean consented = preferences.getBoolean("admob.consent", false);
            if (adsEnabled && consented) {
                long minimum = 1;
                // A set flag removes the one-day wait after activation, but the one-minute gap
                // between displays still applies.
                if (elapsedMin >= minimum && (flag || daysSinceActivation >= minimum)) {
                    InterstitialCallback callback = new InterstitialCallback(this);
                    ((AtomicReference) target).set(onDismiss);
                    ((p1.a_2) helper).b(callback);
                    long displayedAt = System.currentTimeMillis();
                    // The display time is written before show is called, so an ad that fails to
                    // appear still restarts the wait.
                    preferences.edit().putLong("interstitial.last_displayed", displayedAt).apply();
                    ((p1.a_2) helper).c(activity);
                    // When the ad is shown, onDismiss is not called here.
                    return;
                }
            }
        }
        onDismiss.onAdFinished();
    }

    public void toJson(TodoBackupData data, Class type, P2.b_2 writer) {
        H2.o_2 adapter = getAdapter(new O2.a_2(type));
        // The writer's lenient, HTML-safe and serialize-nulls settings are saved here and restored
        // in finally. This leaves a caller's writer unchanged even when writing fails.
        boolean oldLenient = writer.i;
        writer.i = true;
        boolean oldHtmlSafe = writer.j;
        // The HTML-safe setting comes from flag, which the default constructor sets to true.
        writer.j = flag;
        boolean oldSerializeNulls = writer.l;
        writer.l = false;
        try {
            adapter.b(writer, data);
        } catch (IOException e) {
            throw new H2.f(e);
        } catch (AssertionError e) {
            throw new AssertionError("AssertionError (GSON 2.10.1): " + e.getMessage(), e);
        } finally {
            writer.i = oldLenient;
            writer.j = oldHtmlSafe;
            writer.l = oldSerializeNulls;
        }
    }

    public void deliverConnectionResult(D1.b_2 result) {
        // The client is looked up by the stored key. Nothing happens if none is registered.
        o_2 apiClient = (o_2) ((c) target).n.get((a_2) store);
        if (apiClient != null) {
            apiClient.m(result);
        }
    }

    public void postMessage(String eventName, HashMap payload) {
        // The work is handed to an executor, so callers do not wait for delivery.
        Yd.e.execute(new B0.b_2(this, eventName, payload, 11));
    }

    public void reportError(String message, String action) {
        C_2.m(message);
        // The message is always logged, but an event is posted only while a webview is held.
        if ((ff) helper != null) {
            HashMap payload = new HashMap<>();
            payload.put("message", message);
            payload.put("action", action);
            postMessage("onError", payload);
        }
    }

    public void registerPurchaseReceivers(boolean enabled) {
        IntentFilter updatesFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        IntentFilter localFilter = new IntentFilter("com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED");
        localFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
        flag = enabled;
        ((O0.n_2) target).a((Context) owner, localFilter);
        if (flag) {
            O0.n_2 receiver = (O0.n_2) client;
            Context context = (Context) owner;
            synchronized (receiver) {
                // The guard under the receiver's lock keeps repeated calls from registering the
                // updates receiver twice.
                if (!receiver.a) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        B.w_2.q(context, receiver, updatesFilter, receiver.b ? 2 : 4);
                    } else {
                        // Only senders that hold this permission can deliver to the receiver.
                        context.registerReceiver(receiver, updatesFilter,
                                "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null);
                    }
                    receiver.a = true;
                }
            }
            return;
        }
        ((O0.n_2) client).a((Context) owner, updatesFilter);
    }

    public void showOverlay(ff webview, It displayRequest) {
        if (webview == null) {
            reportError("adWebview missing", "onLMDShow");
            return;
        }
        // The webview is stored before binding so that reportError below can post its event.
        this.helper = webview;
        // Binding is attempted only when not already bound. A failed bind stops the show.
        if (!flag && !bindLastMileService(webview.getContext())) {
            reportError("LMDOverlay not bound", "on_play_store_bind");
            return;
        }
        F7 flagKey = J7.ka;
        boolean keepAppId = (Boolean) AdFlagRegistry.instance.reader.read(flagKey);
        String appId = displayRequest.b;
        if (keepAppId) {
            // The app id is kept for buildSessionInfo only while this flag is on.
            store = appId;
        }
        if ((o1_2) this.target == null) {
            this.target = new o1_2(this);
        }
        sl overlayClient = (sl) client;
        if (overlayClient != null) {
            o1_2 listener = (o1_2) this.target;
            Kw logger = Ot.c;
            Ot overlayService = (Ot) overlayClient.f;
            Wt connection = overlayService.a;
            if (connection == null) {
                logger.a("error: %s", "Play Store not found.");
            } else if (appId == null) {
                logger.a("Failed to convert OverlayDisplayShowRequest when to create a new session: appId cannot be null.");
                // With a null app id, the listener gets a failure object built from 8160 and no
                // session request is sent.
                listener.p(new Jt(null, 8160));
            } else {
                Z1.f taskSource = new Z1.f();
                Lt showTask = new Lt(overlayService, taskSource, displayRequest, listener, taskSource, 0);
                St request = new St(connection, taskSource, taskSource, showTask);
                // The show request runs on the connection's handler and does not run on the
                // caller's thread.
                connection.a().post(request);
            }
        }
    }

    public synchronized boolean bindLastMileService(Context context) {
        // Returns false without touching client or flag when this check fails.
        if (!Xt.a(context)) {
            return false;
        }
        try {
            Context applicationContext = context.getApplicationContext();
            // The application context is preferred, with the given context used when it is null.
            client = new sl(new Ot(applicationContext != null ? applicationContext : context), 21);
        } catch (NullPointerException e) {
            // After this exception, client keeps any earlier value, so the null check below
            // decides the result.
            C_2.m("Error connecting LMD Overlay service");
            j1.j_2.A.g.h("LastMileDeliveryOverlay.bindLastMileDeliveryService", e);
        }
        if ((sl) client == null) {
            flag = false;
            return false;
        }
        if ((o1_2) target == null) {
            target = new o1_2(this);
        }
        flag = true;
        return true;
    }

    public Kt buildSessionInfo() {
        F7 flagKey = J7.ka;
        boolean useAppId = (Boolean) AdFlagRegistry.instance.reader.read(flagKey);
        String sessionToken = null;
        String appId;
        // The stored app id is used only when the flag is on and the id is non-empty. Otherwise
        // the session token is used, and if both are missing, an error is reported and both fields
        // are null.
        if (useAppId && !TextUtils.isEmpty((String) this.store)) {
            appId = (String) this.store;
        } else {
            String token = (String) owner;
            if (token != null) {
                sessionToken = token;
                appId = null;
            } else {
                reportError("Missing session token and/or appId", "onLMDupdate");
                appId = null;
            }
        }
        return new Kt(sessionToken, appId);
    }

    @Override
    public String toString() {
        switch (variant) {
            case 1:
                // This string is built only for variant 1, which comes only from the int
                // constructor.
                return "{serializeNulls:false,factories:" + (List) target + ",instanceCreators:" + (Cj) helper + "}";
            default:
                return super.toString();
        }
    }

    public AdConsentManager(Context context, R2.c listener, Cj cj) {
        variant = 2;
        owner = context;
        this.store = listener;
        this.helper = cj;
        // client handles the updates filter and target the local filter; they differ only in the
        // boolean passed.
        client = new O0.n_2(this, true);
        target = new O0.n_2(this, false);
    }

    public AdConsentManager(TodoApp app, AdSettingsCallback onFinished) {
        variant = 3;
        flag = false;
        owner = new ArrayList<>();
        client = null;
        target = new AtomicReference<>(null);
        Context context = app.getApplicationContext();
        AdSettings settings = new AdSettings(context, onFinished);
        settings.primaryAdUnitId = "ca-app-pub-0000000000000000/0000000001";
        settings.secondaryAdUnitId = "ca-app-pub-0000000000000000/0000000002";
        store = settings;
        // client must be set before the next line, because saveConsentChoice reads its status.
        client = (Q_2) S1.b_2.b(app).k.a_6();
        // The consent state is written at construction, before any ad is shown.
        saveConsentChoice(context);
    }

    public AdConsentManager(int variant) {
        this.variant = variant;
        switch (variant) {
            case 4:
                // Variant 4 leaves every Object field null, so methods that cast them will fail.
                return;
            default:
                {
                    J2.g_2 excluder = J2.g_2.g;
                    Map instanceCreators = Collections.emptyMap();
                    Collections.emptyList();
                    Collections.emptyList();
                    List userFactories = Collections.emptyList();
                    List filters = Collections.emptyList();
                    owner = new ThreadLocal<>();
                    store = new ConcurrentHashMap<>();
                    Cj cj = new Cj(instanceCreators, 7, filters);
                    helper = cj;
                    flag = true;
                    ArrayList factories = new ArrayList<>();
                    factories.add(K2.q_2.z);
                    factories.add(K2.h_2.b);
                    factories.add(excluder);
                    // User factories come after the excluder and before the built-in type
                    // adapters, so they take precedence over those built-ins.
                    factories.addAll(userFactories);
                    factories.add(K2.q_2.p);
                    factories.add(K2.q_2.g);
                    factories.add(K2.q_2.d);
                    factories.add(K2.q_2.e);
                    factories.add(K2.q_2.f);
                    K2.g_2 longAdapter = K2.q_2.k;
                    factories.add(new K2.m_2(long.class, Long.class, longAdapter));
                    H2.a_2 doubleAdapter = new H2.a_2(0);
                    factories.add(new K2.m_2(double.class, Double.class, doubleAdapter));
                    H2.a_2 floatAdapter = new H2.a_2(1);
                    factories.add(new K2.m_2(float.class, Float.class, floatAdapter));
                    factories.add(K2.g_2.b);
                    factories.add(K2.q_2.h);
                    factories.add(K2.q_2.i);
                    H2.b_2 atomicLongAdapter = new H2.b_2(new H2.b_2(longAdapter, 0), 2);
                    factories.add(new K2.o_2(AtomicLong.class, atomicLongAdapter, 0));
                    H2.b_2 atomicLongArrayAdapter = new H2.b_2(new H2.b_2(longAdapter, 1), 2);
                    factories.add(new K2.o_2(AtomicLongArray.class, atomicLongArrayAdapter, 0));
                    factories.add(K2.q_2.j);
                    factories.add(K2.q_2.l);
                    factories.add(K2.q_2.q);
                    factories.add(K2.q_2.r);
                    factories.add(new K2.o_2(BigDecimal.class, K2.q_2.m, 0));
                    factories.add(new K2.o_2(BigInteger.class, K2.q_2.n, 0));
                    factories.add(new K2.o_2(J2.i_2.class, K2.q_2.o, 0));
                    factories.add(K2.q_2.s);
                    factories.add(K2.q_2.t);
                    factories.add(K2.q_2.v);
                    factories.add(K2.q_2.w);
                    factories.add(K2.q_2.y);
                    factories.add(K2.q_2.u);
                    factories.add(K2.q_2.b);
                    factories.add(K2.d_2.b);
                    factories.add(K2.q_2.x);
                    // These three factories are added only when this condition holds, which shifts
                    // the positions of the later entries.
                    if (N2.b_2.a) {
                        factories.add(N2.b_2.c);
                        factories.add(N2.b_2.b);
                        factories.add(N2.b_2.d);
                    }
                    factories.add(K2.b_2.d);
                    factories.add(K2.q_2.a);
                    factories.add(new K2.c(cj, 0));
                    factories.add(new K2.c(cj, 2));
                    K2.c annotationFactory = new K2.c(cj, 1);
                    client = annotationFactory;
                    factories.add(annotationFactory);
                    // The last factory added after this one is a catch-all built from cj, the
                    // excluder and the annotation factory, and is tried only when every earlier
                    // factory returns null.
                    factories.add(K2.q_2.A);
                    factories.add(new K2.m_2(cj, excluder, annotationFactory, filters));
                    // The list is wrapped as unmodifiable, so factory order cannot change after
                    // construction.
                    this.target = Collections.unmodifiableList(factories);
                    return;
                }
        }
    }
}
