/*
 * Builds one process-wide set of service objects and exposes them as final fields of the static
 * shared instance. The constructor creates each object with fixed constructor arguments, sets a
 * few fields on some of them, and picks one ApiAdapter subclass from the running SDK level. Only
 * after that does it assign the locals to the final fields. Nothing is created lazily, so every
 * field is set as soon as any code touches AppServices. Because the fields are final and the class
 * has no setters, the set cannot be swapped after construction.
 */
package app.di;

import app.ads.AdConsentManager;

import app.cache.SettingsCache;

import app.clock.Clock;

import app.log.Logger;

import app.overlay.OverlayLauncher;

import app.platform.ApiAdapter;
import app.platform.ApiAdapter24;
import app.platform.ApiAdapter26;
import app.platform.ApiAdapter28;
import app.platform.ApiAdapter30;
import app.platform.DisplaySettings;
import app.platform.NetworkMonitor;

import app.provider.ValueProvider;

import app.report.ReportSink;

import app.session.SessionStore;

import android.os.Build;

import com.google.android.gms.internal.ads.Fe;
import com.google.android.gms.internal.ads.H0_2;
import com.google.android.gms.internal.ads.Ho;
import com.google.android.gms.internal.ads.Q_2;
import com.google.android.gms.internal.ads.Rs;
import com.google.android.gms.internal.ads.Sd;
import com.google.android.gms.internal.ads.n6;
import com.google.android.gms.internal.ads.ne;
import com.google.android.gms.internal.ads.td;
import com.google.android.gms.internal.ads.xd;

// Global service container. A single shared instance is kept in a static field
// and all fields are initialized eagerly in the constructor.
public final class AppServices {
    /**
     * Created during class initialization, so this runs once per class loader before shared is
     * first read. The constructor is still public, and any other instance built with it holds its
     * own separate objects.
     */
    public static final AppServices shared = new AppServices();

    public final NetworkMonitor networkMonitor;
    public final OverlayLauncher timeSource;
    public final ValueProvider idGenerator;
    public final ne threadPool;
    public final Clock clock;

    public final Sd interceptor;

    public final DisplaySettings displaySettings;
    public final n6 connectionPool;
    public final Logger logger;
    public final H0_2 requestRecord;
    public final Q_2 fileCache;
    public final SessionStore sessionStore;
    public final Ho scheduler;
    public final Q_2 mapper;
    public final td trackerFactory;
    public final ReportSink reportSink;
    public final AdConsentManager configStore;
    public final ValueProvider hashProvider;
    public final Q_2 taskQueue;
    public final SettingsCache settingsCache;
    public final ne bufferPool;
    public final xd urlBuilder;
    public final Rs networkRouter;
    public final Fe textLoader;
    public final Q_2 sampler;

    // Platform adapter chosen by OS version:
    //   30+ -> ApiAdapter30, 28+ -> ApiAdapter28, 26+ -> ApiAdapter26, 24+ -> ApiAdapter24, otherwise ApiAdapter.
    public final ApiAdapter apiAdapter;

    public AppServices() {
        OverlayLauncher newTimeSource;
        ValueProvider newIdGenerator;
        NetworkMonitor newNetworkMonitor;
        ne newThreadPool;
        ApiAdapter newApiAdapter;
        n6 newConnectionPool;
        ne newBufferPool;

        newTimeSource = new OverlayLauncher(25);
        newIdGenerator = new ValueProvider(26);
        newNetworkMonitor = new NetworkMonitor();
        newThreadPool = new ne(2, (byte) 0);
        // SDK_INT is read once at construction. Thresholds are tested from highest down, so each
        // device gets the newest adapter it qualifies for. Example: SDK 29 fails the 30 test,
        // passes 28, and gets ApiAdapter28.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 30) {
            newApiAdapter = new ApiAdapter30();
        } else if (sdk >= 28) {
            newApiAdapter = new ApiAdapter28();
        } else if (sdk >= 26) {
            newApiAdapter = new ApiAdapter26();
        } else if (sdk >= 24) {
            newApiAdapter = new ApiAdapter24();
        } else {
            newApiAdapter = new ApiAdapter();
        }
        Clock newClock = new Clock(1);
        Sd newInterceptor = new Sd();
        DisplaySettings newDisplaySettings = new DisplaySettings();
        newDisplaySettings.enabled = false;
        newDisplaySettings.scale = 1.0f;
        newConnectionPool = new n6(0);
        // Logger.INSTANCE is reused rather than a new object created, so this field shares the
        // same logger as any code using Logger.INSTANCE directly.
        Logger newLogger = Logger.INSTANCE;
        H0_2 newRequestRecord = new H0_2(7, false);
        newRequestRecord.f = 0L;
        // Four fields share type Q_2 and differ only by the constructor argument: 10 here, then
        // 27, 19 and 29.
        Q_2 newFileCache = new Q_2(10);
        SessionStore newSessionStore = new SessionStore(1);
        Ho newScheduler = new Ho(16);
        Q_2 newMapper = new Q_2(27);
        td newTrackerFactory = new td(6);
        // These fields are assigned after construction, so the null values and false flag hold
        // whatever the constructor given 4 set them to.
        AdConsentManager newConfigStore = new AdConsentManager(4);
        newConfigStore.adState = null;
        newConfigStore.overlayBound = false;
        newConfigStore.payload = null;
        newConfigStore.receiver = null;
        newConfigStore.settings = null;
        ReportSink newReportSink = new ReportSink();
        // hashProvider shares the ValueProvider type with idGenerator and differs only by its
        // argument, 25 against 26.
        ValueProvider newHashProvider = new ValueProvider(25);
        Q_2 newTaskQueue = new Q_2(19);
        SettingsCache newSettingsCache = new SettingsCache();
        newBufferPool = new ne(11, (byte) 0);
        xd newUrlBuilder = new xd();
        Rs newNetworkRouter = new Rs(2, false);
        Fe newTextLoader = new Fe();
        Q_2 newSampler = new Q_2(29);

        // Fields are assigned only after every object is built. If any constructor above throws,
        // class initialization fails and no partly filled instance is ever reachable through
        // shared.
        this.timeSource = newTimeSource;
        this.idGenerator = newIdGenerator;
        this.networkMonitor = newNetworkMonitor;
        this.threadPool = newThreadPool;
        this.apiAdapter = newApiAdapter;
        this.clock = newClock;

        this.interceptor = newInterceptor;
        this.displaySettings = newDisplaySettings;
        this.connectionPool = newConnectionPool;

        this.logger = newLogger;
        this.requestRecord = newRequestRecord;
        this.fileCache = newFileCache;
        this.sessionStore = newSessionStore;
        this.scheduler = newScheduler;
        this.mapper = newMapper;
        this.trackerFactory = newTrackerFactory;
        this.reportSink = newReportSink;
        this.configStore = newConfigStore;
        this.hashProvider = newHashProvider;
        this.taskQueue = newTaskQueue;
        this.settingsCache = newSettingsCache;
        this.bufferPool = newBufferPool;
        this.urlBuilder = newUrlBuilder;
        this.networkRouter = newNetworkRouter;
        this.textLoader = newTextLoader;
        this.sampler = newSampler;
    }
}
