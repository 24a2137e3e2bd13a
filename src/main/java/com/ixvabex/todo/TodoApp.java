/*
 * Starts up and shuts down the to-do application. onCreate runs one fixed sequence: it claims and
 * starts the ads initializer once, opens the settings preferences and builds the to-do service,
 * restores the billing state and connects the billing client, and registers shop products and four
 * themes. It then seeds a tutorial list on first launch, loads the data and creates the lifecycle
 * and helper objects. The billing and theme fields are set during onCreate, and their getters
 * throw if they are read before that. onTerminate runs a shutdown task to completion on the
 * calling thread and pumps that thread's run loop while it waits.
 */
package com.ixvabex.todo;

import billing.BillingCallback;
import app.billing.BillingManager;
import billing.ProductEntry;

import callbacks.AppCallback;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import coroutines.BlockingTask;
import coroutines.CoroutineSupport;
import coroutines.FailedResult;
import coroutines.PendingState;
import coroutines.RunLoop;
import coroutines.RunLoopProvider;

import holders.ValueHolder;

import lifecycle.LifecycleHelper;

import app.todo.TodoItem;
import app.todo.TodoList;

import playbilling.PlayBillingClient;

import purchases.PurchaseListener;

import app.settings.ComponentFactory;

import shutdown.TerminateTask;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Cj;
import com.google.android.gms.internal.ads.Hj;
import com.google.android.gms.internal.ads.J7;
import com.google.android.gms.internal.ads.Qa;
import com.google.android.gms.internal.ads.fm;
import com.google.android.gms.internal.ads.h8;
import app.todo.TodoService;
import com.google.android.gms.internal.play_billing.C_2;
import com.google.android.gms.internal.play_billing.d0_2;
import com.ixvabex.impbilling.BuyActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.LockSupport;

import adsinit.AdFlagRegistry;
import adsinit.AdsInitRunnable;
import adsinit.AdsInitializer;

import adsutil.AdExecutors;
import adsutil.AdLogger;

public final class TodoApp extends Application {
    public static final int STABILITY;
    /**
     * Holds the settings preferences inside two holder layers; the to-do service receives this
     * object, and the first-run check below unwraps both layers to reach the preferences.
     */
    public ValueHolder preferencesStore;
    public TodoService todoService;
    public BillingManager billingService;
    public ComponentFactory themeManager;
    public LifecycleHelper appLifecycleHelper;
    public Cj adConfigStore;
    public Hj sessionTracker;

    static {
        STABILITY = 0;
    }

    /**
     * Returns the manager assigned in onCreate. Reading it earlier throws Kotlin's
     * uninitialized-property exception naming the field, so the trailing throw null is never
     * reached.
     */
    public final BillingManager getBillingService() {
        BillingManager billingService = this.billingService;
        if (billingService != null) {
            return billingService;
        }
        Intrinsics.throwUninitializedPropertyAccessException("billingService");
        throw null;
    }

    /**
     * Same contract as getBillingService: valid only after onCreate has built the factory.
     */
    public final ComponentFactory getThemeManager() {
        ComponentFactory themeManager = this.themeManager;
        if (themeManager != null) {
            return themeManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("themeManager");
        throw null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        C_2.i = this;
        AdsInitializer adsInitializer = AdsInitializer.getInstance();
        boolean startInitialization = false;
        // Only a caller that finds the initializer neither running nor finished claims it, by
        // setting initializing under the lock. This check therefore starts ads setup at most once.
        synchronized (adsInitializer.stateLock) {
            if (!adsInitializer.initializing && !adsInitializer.initialized) {
                adsInitializer.initializing = true;
                startInitialization = true;
            }
        }
        // The settings lock is only taken after the state lock has been released
        if (startInitialization) {
            synchronized (adsInitializer.settingsLock) {
                try {
                    adsInitializer.ensureSettingsService(this);
                    adsInitializer.settingsService.addInitListener(new fm(adsInitializer, 1));
                    adsInitializer.settingsService.setAdapterProvider(new Qa());
                    adsInitializer.requestConfig.getClass();
                    adsInitializer.requestConfig.getClass();
                } catch (RemoteException e) {
                    AdLogger.error("MobileAdsSettingManager initialization failed", (Throwable) e);
                }
                J7.a(this);
                // Chooses where initialization runs. It uses the background executor when both
                // values in the first pair are true, else the alternate executor when both in the
                // second pair are true, else this thread, which during onCreate is the main
                // thread.
                if (!((Boolean) h8.a.t()).booleanValue() || !((Boolean) AdFlagRegistry.instance.reader.read(J7.S9)).booleanValue()) {
                    if (!((Boolean) h8.b.t()).booleanValue() || !((Boolean) AdFlagRegistry.instance.reader.read(J7.S9)).booleanValue()) {
                        AdLogger.info("Initializing on calling thread");
                        adsInitializer.initializeNow(this);
                    } else {
                        AdExecutors.alternateExecutor.execute(new AdsInitRunnable(adsInitializer, this, 1));
                    }
                } else {
                    AdLogger.info("Initializing on bg thread");
                    AdExecutors.backgroundExecutor.execute(new AdsInitRunnable(adsInitializer, this, 0));
                }
            }
        }
        // Mode 0 is private. This one preferences file backs the to-do service, billing, themes
        // and the helper created near the end.
        SharedPreferences preferences = getSharedPreferences("com.ixvabex.todo.Settings", 0);
        this.preferencesStore = new ValueHolder(new ValueHolder(preferences, 16), 24);
        this.todoService = new TodoService(this, this.preferencesStore);
        // The singleton is replaced on every onCreate and then read back through getInstance, so
        // the field and the static instance refer to one object.
        BillingManager.instance = new BillingManager(preferences);
        BillingManager billingInstance = BillingManager.getInstance();
        Intrinsics.checkNotNullExpressionValue(billingInstance, "getInstance()");
        this.billingService = billingInstance;
        BillingManager billingManager = BillingManager.getInstance();
        // Restores the pro purchase from preferences, defaulting to false, and has every
        // registered buy activity refresh before the billing client exists.
        billingManager.proPurchased = billingManager.preferences.getBoolean("billing_pro_item_bought", false);
        Iterator it = billingManager.buyActivities.iterator();
        while (it.hasNext()) {
            ((BuyActivity) ((BillingCallback) it.next())).refreshPurchaseState();
        }
        Context applicationContext = getApplicationContext();
        PurchaseListener purchaseListener = new PurchaseListener(11);
        // A null application context skips all remaining setup and ends in the
        // IllegalArgumentException at the bottom of this method.
        if (applicationContext != null) {
            billingManager.billingClient = new PlayBillingClient(purchaseListener, applicationContext, billingManager);
            // Connects only when the client is not already ready; the manager itself is passed as
            // the connection listener.
            if (!billingManager.billingClient.isReady()) {
                billingManager.billingClient.startConnection(billingManager);
            }
            // Queues six shop entries, each pairing a drawable with a title string, in this order.
            getBillingService().pendingCallbacks.add(new ProductEntry(R.drawable.top_small, R.string.buy_tshirt));
            getBillingService().pendingCallbacks.add(new ProductEntry(R.drawable.top_xl, R.string.promo_tshirt));
            getBillingService().pendingCallbacks.add(new ProductEntry(R.drawable.hanger_small, R.string.buy_hanger));
            getBillingService().pendingCallbacks.add(new ProductEntry(R.drawable.top_xs, R.string.promo_hanger));
            getBillingService().pendingCallbacks.add(new ProductEntry(R.drawable.noad, R.string.remove_ads));
            getBillingService().pendingCallbacks.add(new ProductEntry(R.drawable.palette, R.string.themes));
            this.themeManager = new ComponentFactory(this, preferences);
            // Each theme registers a title, a style with an action bar and one without, and the
            // key that is saved in preferences.
            getThemeManager().addEntry(R.string.themes_light, R.style.ThemeLight, R.style.ThemeLight_NoActionBar, "light");
            getThemeManager().addEntry(R.string.themes_dark, R.style.ThemeDark, R.style.ThemeDark_NoActionBar, "dark");
            getThemeManager().addEntry(R.string.themes_blue, R.style.ThemeBlue, R.style.ThemeBlue_NoActionBar, "blue");
            getThemeManager().addEntry(R.string.themes_pink, R.style.ThemePink, R.style.ThemePink_NoActionBar, "pink");
            ComponentFactory themes = getThemeManager();
            // light is the fallback; the active theme is the saved themes.active key, or light
            // when nothing is saved, so a fresh install starts light.
            themes.tertiary = "light";
            themes.secondary = ((SharedPreferences) themes.metadata).getString("themes.active", "light");
            // A non-empty payload list at this point ends startup by throwing.
            if (((ArrayList) themes.payload).size() > 0) {
                throw d0_2.b(0, (ArrayList) themes.payload);
            }
            TodoService service = this.todoService;
            if (service != null) {
                ValueHolder holder = (ValueHolder) service.settings;
                // First-run seeding, guarded by the hasPerformedInitialMigration flag; the
                // preferences sit two holder layers deep inside the service settings.
                if (!((SharedPreferences) ((ValueHolder) holder.value).value).getBoolean("hasPerformedInitialMigration", false)) {
                    ArrayList list = new ArrayList();
                    Context appContext = service.app;
                    String tutorialTitle = appContext.getString(R.string.helpTutorialList);
                    Intrinsics.checkNotNullExpressionValue(tutorialTitle, "context.getString(R.string.helpTutorialList)");
                    String markText = appContext.getString(R.string.helpMarkAsCompleted);
                    Intrinsics.checkNotNullExpressionValue(markText, "context.getString(R.string.helpMarkAsCompleted)");
                    Date markDate = new Date();
                    // Items 1 to 4 use their number for both leading values, the current time and
                    // 0, with the same final value; the fifth item differs by a second timestamp
                    // and another final value.
                    TodoItem markItem = new TodoItem(1, 1, markText, markDate.getTime(), 0, 960);
                    String editText = appContext.getString(R.string.helpEditTask);
                    Intrinsics.checkNotNullExpressionValue(editText, "context.getString(R.string.helpEditTask)");
                    Date editDate = new Date();
                    TodoItem editItem = new TodoItem(2, 2, editText, editDate.getTime(), 0, 960);
                    String reorderText = appContext.getString(R.string.helpReorderTask);
                    Intrinsics.checkNotNullExpressionValue(reorderText, "context.getString(R.string.helpReorderTask)");
                    Date reorderDate = new Date();
                    TodoItem reorderItem = new TodoItem(3, 3, reorderText, reorderDate.getTime(), 0, 960);
                    String deleteText = appContext.getString(R.string.helpDeleteTask);
                    Intrinsics.checkNotNullExpressionValue(deleteText, "context.getString(R.string.helpDeleteTask)");
                    Date deleteDate = new Date();
                    TodoItem deleteItem = new TodoItem(4, 4, deleteText, deleteDate.getTime(), 0, 960);
                    String completedText = appContext.getString(R.string.helpCompletedItem);
                    Intrinsics.checkNotNullExpressionValue(completedText, "context.getString(R.string.helpCompletedItem)");
                    long createdAt = new Date().getTime();
                    long completedAt = new Date().getTime();
                    // The tutorial list takes id 0 and holds the five items in order 1 to 5.
                    TodoList todo = new TodoList(0, tutorialTitle, 0, 0, 0, 0, "", CollectionsKt.arrayListOf(new TodoItem[]{markItem, editItem, reorderItem, deleteItem, new TodoItem(5, 5, completedText, createdAt, completedAt, 896)}));
                    list.add(todo);
                    // When a database is open, the list write and all item writes share one
                    // transaction, so they commit together.
                    SQLiteDatabase database = service.database;
                    if (database != null) {
                        database.beginTransaction();
                    }
                    Iterator listIterator = list.iterator();
                    while (listIterator.hasNext()) {
                        TodoList todoList = (TodoList) listIterator.next();
                        service.writeList(todoList);
                        Iterator itemIterator = ((List) todoList.items).iterator();
                        while (itemIterator.hasNext()) {
                            service.writeItem((TodoItem) itemIterator.next());
                        }
                    }
                    if (database != null) {
                        database.setTransactionSuccessful();
                    }
                    if (database != null) {
                        database.endTransaction();
                    }
                    ((SharedPreferences) ((ValueHolder) holder.value).value).edit().putBoolean("hasPerformedInitialMigration", true).apply();
                }
                TodoService loadedService = this.todoService;
                if (loadedService != null) {
                    // Loading starts only after seeding, so on a first launch the tutorial rows
                    // are already written.
                    loadedService.load();
                    appLifecycleHelper = new LifecycleHelper(this, new AppCallback(this, 7));
                    // The lifecycle helper is enabled right after it is built, with a callback
                    // bound to this application.
                    appLifecycleHelper.enabled = true;
                    adConfigStore = new Cj(preferences);
                    sessionTracker = new Hj(25);
                    return;
                }
                // Reached only if the service field has become null after being set above.
                Intrinsics.throwUninitializedPropertyAccessException("todoService");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("todoService");
            throw null;
        }
        throw new IllegalArgumentException("Please provide a valid Context.");
    }

    @Override
    public final void onTerminate() {
        try {
            super.onTerminate();
            // Runs the shutdown task and blocks the calling thread until it has finished
            FailedResult failure = null;
            TerminateTask task = new TerminateTask(this, null);
            Thread thread = Thread.currentThread();
            EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
            // Uses the run loop tied to the calling thread, so events queued for this thread can
            // be processed here while the task is awaited.
            RunLoop runLoop = RunLoopProvider.current();
            CoroutineContext context = CoroutineSupport.combine(emptyContext, runLoop);
            BlockingTask blockingTask = new BlockingTask(context, thread, runLoop);
            blockingTask.start(1, blockingTask, task);
            RunLoop loop = blockingTask.runLoop;
            if (loop != null) {
                int defaultMarker = RunLoop.DEFAULT_MARKER;
                // The use count is raised before waiting and lowered in the finally block, so it
                // stays balanced even when an interrupt ends the wait.
                loop.incrementUseCount(false);
            }
            waitLoop:
            {
                try {
                    while (!Thread.interrupted()) {
                        // Each pass runs one queued event and gets back how long to park. With no
                        // loop it parks until unparked, and the loop exits once the task is no
                        // longer pending.
                        long parkNanos = loop != null ? loop.processNextEvent() : Long.MAX_VALUE;
                        if (!(blockingTask.getState() instanceof PendingState)) {
                            break waitLoop;
                        }
                        LockSupport.parkNanos(blockingTask, parkNanos);
                    }
                    // An interrupt cancels the task with the same InterruptedException that is
                    // then thrown.
                    InterruptedException interrupted = new InterruptedException();
                    blockingTask.cancelWith(interrupted);
                    throw interrupted;
                } finally {
                    if (loop != null) {
                        int defaultMarker = RunLoop.DEFAULT_MARKER;
                        loop.decrementUseCount(false);
                    }
                }
            }
            // A finished task that holds a failure rethrows that failure's cause; any other result
            // is discarded.
            Object result = CoroutineSupport.unboxState(blockingTask.getState());
            if (result instanceof FailedResult) {
                failure = (FailedResult) result;
            }
            if (failure != null) {
                throw failure.cause;
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, is rethrown unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased, so the original
     * throwable escapes unchecked; the return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
