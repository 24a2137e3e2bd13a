package app.settings;

import runtime.Binding;
import runtime.Dependency;
import runtime.ValueFactory;
import runtime.ValueProvider;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.widget.ScrollView;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.ads.Cj;
import app.todo.TodoService;
import com.google.android.gms.internal.play_billing.d0_2;
import com.ixvabex.impview.views.TextButton;
import com.ixvabex.impview.views.TextInput;
import com.ixvabex.todo.R;
import com.ixvabex.todo.TodoApp;
import com.ixvabex.todo.screens.views.PasswordView;

import androidx.appcompat.content.res.AppCompatResources;
import compat.PackageManagers;
import app.billing.BillingManager;
import errors.Throwables;
import androidx.core.graphics.ColorUtils;
import inject.InstanceFactory;
import logging.LogUtil;
import providers.CachedProvider;
import signin.SignInConfig;
import themes.ThemeEntry;
import app.todo.TodoItem;
import app.todo.TodoList;
import transport.EncodedPayload;
import transport.EventRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import widget.DrawableLoader;
import widget.DrawableSupport;
import widget.ThemeColors;
import widget.TintSupport;

/**
 * Shared holder whose fields are used differently depending on {@code kind}.
 */
public final class ComponentFactory implements ValueFactory {
    /**
     * Set to 0 by the set constructor, to 4, 5, 6 and 7 by the typed constructors, and to the
     * caller's value by the provider and int constructors; only create() reads it, and only to
     * tell 2 apart from everything else.
     */
    public final int kind;
    public Object source;
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object metadata;
    public Object payload;

    /**
     * Stores each provider in slot order and takes kind from the caller. The objects must also
     * match the types create() later casts them to, which differ by kind: tertiary must be a
     * ValueProvider for kind 2 but a runtime.ModuleProvider otherwise, metadata an InstanceFactory
     * or a CachedProvider, and payload a Cj or a ValueProvider.
     */
    public ComponentFactory(InstanceFactory factory, ValueProvider primaryProvider, ValueProvider secondaryProvider, Binding tertiaryProvider, ValueFactory metadataProvider, Binding payloadProvider, int kind) {
        this.kind = kind;
        this.source = factory;
        this.primary = primaryProvider;
        this.secondary = secondaryProvider;
        this.tertiary = tertiaryProvider;
        this.metadata = metadataProvider;
        this.payload = payloadProvider;
    }

    public ComponentFactory(Set set, String name, String clientName) {
        this.kind = 0;
        SignInConfig signInConfig = SignInConfig.DEFAULT;
        // A null set becomes an empty set; otherwise source is an unmodifiable view, so later
        // changes to the caller's set still show through it.
        this.source = set == null ? Collections.emptySet() : Collections.unmodifiableSet(set);
        Map emptyMap = Collections.emptyMap();
        this.secondary = name;
        this.tertiary = clientName;
        this.metadata = signInConfig;
        // primary gets a separate copy, so unlike source it does not follow later changes to the
        // caller's set; BaseAccountClient reads this copy as its scopes.
        HashSet hashSet = new HashSet((Set) this.source);
        Iterator it = emptyMap.values().iterator();
        if (it.hasNext()) {
            throw Throwables.fromIterator(it);
        }
        this.primary = Collections.unmodifiableSet(hashSet);
    }

    /**
     * Linear scan that returns true on the first equal entry; an empty array gives false, and a
     * null array throws NullPointerException from the for-each loop.
     */
    public static boolean contains(int[] ids, int id) {
        for (int entry : ids) {
            if (entry == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * ColorStateList uses the first state set that matches, so the disabled, pressed and focused
     * entries must come before the catch-all empty entry. Pressed and focused both composite
     * colorControlHighlight over the tint; with a tint of 0, as for borderless buttons, the
     * transparent background leaves the highlight color unchanged.
     */
    public static ColorStateList buildColorStateList(Context context, int defaultTint) {
        int[][] states = new int[][]{ThemeColors.DISABLED_STATES, ThemeColors.PRESSED_STATES, ThemeColors.FOCUSED_STATES, ThemeColors.EMPTY_STATES};
        int colorControlHighlight = ThemeColors.resolveColor(context, R.attr.colorControlHighlight);
        int[] colors = new int[]{ThemeColors.resolveDisabledColor(context, R.attr.colorButtonNormal), ColorUtils.compositeColors(colorControlHighlight, defaultTint), ColorUtils.compositeColors(colorControlHighlight, defaultTint), defaultTint};
        return new ColorStateList(states, colors);
    }

    /**
     * Maps a drawable resource id to its tint list: fixed ids are tested first, then the kind 8
     * tables in primary, metadata and payload, then the seekbar thumb. An id found in several
     * tables takes the first match, and an unknown id yields null. Reaching the table checks on an
     * instance not built with ComponentFactory(8) throws, since those slots are then null or not
     * int arrays.
     */
    public ColorStateList getColorStateList(Context context, int bodyId) {
        if (bodyId == R.drawable.abc_edit_text_material) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_edittext);
        }
        if (bodyId == R.drawable.abc_switch_track_mtrl_alpha) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_switch_track);
        }
        if (bodyId == R.drawable.abc_switch_thumb_material) {
            int[][] states = new int[3][];
            int[] colors = new int[3];
            ColorStateList colorList = ThemeColors.resolveColorStateList(context, R.attr.colorSwitchThumbNormal);
            // A missing or non-stateful thumb list has no per-state colors, so the disabled color
            // is derived from the attribute; otherwise the list's own disabled color is used,
            // falling back to 0 if no entry matches. The checked color is colorControlActivated in
            // both branches.
            if (colorList == null || !colorList.isStateful()) {
                states[0] = ThemeColors.DISABLED_STATES;
                colors[0] = ThemeColors.resolveDisabledColor(context, R.attr.colorSwitchThumbNormal);
                states[1] = ThemeColors.CHECKED_STATES;
                colors[1] = ThemeColors.resolveColor(context, R.attr.colorControlActivated);
                states[2] = ThemeColors.EMPTY_STATES;
                colors[2] = ThemeColors.resolveColor(context, R.attr.colorSwitchThumbNormal);
            } else {
                states[0] = ThemeColors.DISABLED_STATES;
                colors[0] = colorList.getColorForState(states[0], 0);
                states[1] = ThemeColors.CHECKED_STATES;
                colors[1] = ThemeColors.resolveColor(context, R.attr.colorControlActivated);
                states[2] = ThemeColors.EMPTY_STATES;
                colors[2] = colorList.getDefaultColor();
            }
            return new ColorStateList(states, colors);
        }
        if (bodyId == R.drawable.abc_btn_default_mtrl_shape) {
            return buildColorStateList(context, ThemeColors.resolveColor(context, R.attr.colorButtonNormal));
        }
        if (bodyId == R.drawable.abc_btn_borderless_material) {
            return buildColorStateList(context, 0);
        }
        if (bodyId == R.drawable.abc_btn_colored_material) {
            return buildColorStateList(context, ThemeColors.resolveColor(context, R.attr.colorAccent));
        }
        if (bodyId == R.drawable.abc_spinner_mtrl_am_alpha || bodyId == R.drawable.abc_spinner_textfield_background_material) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_spinner);
        }
        if (contains((int[]) this.primary, bodyId)) {
            return ThemeColors.resolveColorStateList(context, R.attr.colorControlNormal);
        }
        if (contains((int[]) this.metadata, bodyId)) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_default);
        }
        if (contains((int[]) this.payload, bodyId)) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_btn_checkable);
        }
        if (bodyId == R.drawable.abc_seekbar_thumb_material) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_seek_thumb);
        }
        return null;
    }

    /**
     * Builds a ServiceController from the provider constructor's slots: the application from
     * source, the config from primary, and the remaining dependencies from secondary through
     * payload, together with the shared handler and executor held in runtime.Threads. Each
     * provider's create() or provide() runs again on every call, so whether results are shared
     * depends on those providers.
     */
    public runtime.ServiceController createDefault() {
        Application application = (Application) ((InstanceFactory) this.source).instance;
        runtime.ServiceConfig config = (runtime.ServiceConfig) ((ValueProvider) this.primary).create();
        Handler handler = runtime.Threads.handler;
        Checks.checkNotNull(handler);
        runtime.MainExecutor executor = runtime.Threads.executor;
        Checks.checkNotNull(executor);
        return new runtime.ServiceController(application,
                config,
                handler,
                executor,
                (Dependency) ((ValueProvider) this.secondary).create(),
                ((runtime.ModuleProvider) this.tertiary).provide(),
                (runtime.TaskScheduler) ((CachedProvider) this.metadata).create(),
                (runtime.StateStore) ((ValueProvider) this.payload).create());
    }

    /**
     * Checks every required slot before failing, so one exception names all the gaps: secondary is
     * transportName, source encodedPayload, primary eventMillis, tertiary uptimeMillis and
     * metadata autoMetadata, while payload is passed as an Integer without a check. For example,
     * with secondary and primary both null the message reads "Missing required properties:
     * transportName eventMillis".
     */
    public EventRecord build() {
        String missing = "";
        if (((String) this.secondary) == null) {
            missing = " transportName";
        }
        if (((EncodedPayload) this.source) == null) {
            missing = missing.concat(" encodedPayload");
        }
        if (((Long) this.primary) == null) {
            missing = missing.concat(" eventMillis");
        }
        if (((Long) this.tertiary) == null) {
            missing = missing.concat(" uptimeMillis");
        }
        if (((HashMap) this.metadata) == null) {
            missing = missing.concat(" autoMetadata");
        }
        if (missing.isEmpty()) {
            return new EventRecord((String) this.secondary, (Integer) this.payload, (EncodedPayload) this.source, (Long) this.primary, (Long) this.tertiary, (HashMap) this.metadata);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    @Override
    public Object create() {
        switch (this.kind) {
            case 2:
                Application application = (Application) ((InstanceFactory) this.source).instance;
                runtime.StartupDependency startup = (runtime.StartupDependency) ((ValueProvider) this.primary).create();
                runtime.ServiceConfig config = (runtime.ServiceConfig) ((ValueProvider) this.secondary).create();
                runtime.StateStore store = (runtime.StateStore) ((ValueProvider) this.tertiary).create();
                runtime.SchedulerConfig schedulerConfig = (runtime.SchedulerConfig) ((InstanceFactory) this.metadata).instance;
                return new runtime.TaskScheduler(application, config, store, schedulerConfig, (Cj) this.payload);
            default:
                return createDefault();
        }
    }

    /**
     * Requires autoMetadata to be set first; entries go into the same map that build() passes to
     * the EventRecord, and a repeated key replaces the earlier value.
     */
    public void putMetadata(String key, String value) {
        if (((HashMap) this.metadata) == null) {
            throw new IllegalStateException("Property \"autoMetadata\" has not been set");
        }
        ((HashMap) this.metadata).put(key, value);
    }

    public static void tintDrawable(Drawable drawable, int n, PorterDuff.Mode mode) {
        // Reads the shared state table before tinting.
        int[] states = DrawableSupport.STATES;
        if (mode == null) {
            mode = TintSupport.DEFAULT_MODE;
        }
        // mutate() gives this drawable its own state, so the color filter does not also tint other
        // drawables loaded from the same resource.
        drawable.mutate().setColorFilter(TintSupport.createColorFilter(n, mode));
    }

    /**
     * Builds a three-layer star drawable sized to the given dimension. Each star is reused as is
     * when it is already a BitmapDrawable of exactly that size; otherwise it is drawn into a new
     * square ARGB_8888 bitmap. For a 48px dimension, a 48x48 bitmap star is reused, while a vector
     * star is rasterized. The layer ids background, secondaryProgress and progress let a progress
     * bar find each layer.
     */
    public static LayerDrawable createProgressDrawable(DrawableLoader drawableFactory, Context context, int dimensionRes) {
        BitmapDrawable drawableCompat;
        BitmapDrawable drawableCompat2;
        BitmapDrawable bitmapDrawable2;
        Bitmap bitmap;
        Bitmap bitmap2;
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(dimensionRes);
        Drawable drawableCompat3 = drawableFactory.loadDrawable(context, R.drawable.abc_star_black_48dp);
        Drawable drawableCompat4 = drawableFactory.loadDrawable(context, R.drawable.abc_star_half_black_48dp);
        if ((drawableCompat3 instanceof BitmapDrawable) && drawableCompat3.getIntrinsicWidth() == dimensionPixelSize && drawableCompat3.getIntrinsicHeight() == dimensionPixelSize) {
            drawableCompat2 = (BitmapDrawable) drawableCompat3;
            // The progress layer gets its own BitmapDrawable over the same bitmap, so the repeat
            // tiling set below does not also change the background layer.
            drawableCompat = new BitmapDrawable(drawableCompat2.getBitmap());
        } else {
            bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawableCompat3.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            drawableCompat3.draw(canvas);
            drawableCompat2 = new BitmapDrawable(bitmap);
            drawableCompat = new BitmapDrawable(bitmap);
        }
        // Only the progress layer repeats the star horizontally; the background and half-star
        // layers keep their default tiling.
        drawableCompat.setTileModeX(Shader.TileMode.REPEAT);
        if ((drawableCompat4 instanceof BitmapDrawable) && drawableCompat4.getIntrinsicWidth() == dimensionPixelSize && drawableCompat4.getIntrinsicHeight() == dimensionPixelSize) {
            bitmapDrawable2 = (BitmapDrawable) drawableCompat4;
        } else {
            bitmap2 = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(bitmap2);
            drawableCompat4.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            drawableCompat4.draw(canvas2);
            bitmapDrawable2 = new BitmapDrawable(bitmap2);
        }
        Drawable[] drawableArr = new Drawable[3];
        drawableArr[0] = drawableCompat2;
        drawableArr[1] = bitmapDrawable2;
        drawableArr[2] = drawableCompat;
        LayerDrawable layerDrawable = new LayerDrawable(drawableArr);
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }

    /**
     * Appends to the kind 4 entry list without checking for an existing name; findEntry returns
     * the first match, so an earlier entry with the same name hides later ones.
     */
    public void addEntry(int i, int i2, int i3, String name) {
        ((ArrayList) this.source).add(new ThemeEntry(i, i2, i3, name));
    }

    public ThemeEntry findEntry(String name) {
        for (int i = 0; i < ((ArrayList) this.source).size(); i++) {
            if (((ThemeEntry) ((ArrayList) this.source).get(i)).name.equals(name)) {
                return (ThemeEntry) ((ArrayList) this.source).get(i);
            }
        }
        return null;
    }

    /**
     * Looks up the active theme name that the kind 4 constructor read from the themes.active
     * preference, and returns that entry's id, or null when no stored entry has that name.
     */
    public Integer getEntryId() {
        ThemeEntry target = findEntry((String) this.secondary);
        if (target != null) {
            return target.id;
        }
        return null;
    }

    public ArrayList<String> getEntryNames() {
        ArrayList names = new ArrayList();
        for (int i = 0; i < ((ArrayList) this.source).size(); i++) {
            names.add(((ThemeEntry) ((ArrayList) this.source).get(i)).name);
        }
        return names;
    }

    /**
     * Publishes the store's visible items, then counts completed items across the whole current
     * list, not just the visible ones, to publish progress text, the list name and the completed
     * count. With five items of which two are completed, metadata gets "2/5" and payload gets 2.
     * MutableLiveData.setValue must run on the main thread, so this method must too.
     */
    public void updateLiveData() {
        TodoService store = (TodoService) this.source;
        List entries = store.visibleItems();
        ((MutableLiveData) this.secondary).setValue(entries);
        List latest = store.visibleItems();
        TodoList todoList = store.currentList();
        int i = 0;
        for (TodoItem item : todoList.items) {
            if (item.isCompleted()) {
                i++;
            }
        }
        latest.size();
        String progress = i + "/" + todoList.items.size();
        ((MutableLiveData) this.metadata).setValue(progress);
        String itemName = todoList.name;
        ((MutableLiveData) this.tertiary).setValue(itemName);
        Integer count = i;
        ((MutableLiveData) this.payload).setValue(count);
    }

    /**
     * Kind 6 holder: source keeps the application context, primary starts as an empty key-sorted
     * TreeMap, and payload becomes the package name joined to its version name with a dash, so
     * version 1.2 gives the suffix -1.2, or to missing when the package lookup fails.
     */
    public ComponentFactory(Context context, String name) {
        this.kind = 6;
        this.source = context.getApplicationContext();
        this.secondary = name;
        this.primary = new TreeMap();
        String packageName = context.getPackageName();
        try {
            packageName = packageName + "-" + PackageManagers.of(context).getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.warn("Unable to get package version name for reporting", e);
            packageName = String.valueOf(packageName).concat("-missing");
        }
        this.payload = packageName;
    }

    public ComponentFactory(TodoApp todoApp, SharedPreferences sharedPreferences) {
        this.kind = 4;
        this.secondary = "";
        this.tertiary = "";
        this.source = new ArrayList();
        ArrayList pending = new ArrayList(1);
        this.payload = pending;
        this.primary = todoApp.getApplicationContext();
        this.metadata = sharedPreferences;
        // The active theme name comes from the themes.active preference, falling back to
        // tertiary's initial value when the preference is absent.
        this.secondary = sharedPreferences.getString("themes.active", (String) this.tertiary);
        if (pending.size() > 0) {
            throw d0_2.b(0, pending);
        }
    }

    public ComponentFactory(TextButton cancelButton, TextButton saveButton, TextInput passwordInput, ScrollView scrollContainer, TextInput nameInput, TextInput platformInput, PasswordView passwordPinView, TextButton startButton) {
        this.kind = 5;
        this.source = saveButton;
        this.primary = passwordInput;
        this.secondary = scrollContainer;
        this.tertiary = nameInput;
        this.metadata = platformInput;
        this.payload = passwordPinView;
    }

    /**
     * Kind 7 holder for updateLiveData: source is the store and primary the billing manager, while
     * the four LiveData slots receive the visible items, list name, progress text and completed
     * count; the list name shows - until the first update.
     */
    public ComponentFactory(TodoService store, BillingManager repository) {
        this.kind = 7;
        this.source = store;
        this.primary = repository;
        this.secondary = new MutableLiveData();
        this.tertiary = new MutableLiveData("-");
        this.metadata = new MutableLiveData("");
        this.payload = new MutableLiveData();
    }

    public ComponentFactory(int i) {
        this.kind = i;
        // Only 8 fills the drawable id tables that getColorStateList reads from primary, metadata
        // and payload; any other value leaves every slot null.
        switch (i) {
            case 8:
                this.source = new int[]{R.drawable.abc_textfield_search_default_mtrl_alpha, R.drawable.abc_textfield_default_mtrl_alpha, R.drawable.abc_ab_share_pack_mtrl_alpha};
                this.primary = new int[]{R.drawable.abc_ic_commit_search_api_mtrl_alpha, R.drawable.abc_seekbar_tick_mark_material, R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha, R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.abc_ic_menu_selectall_mtrl_alpha, R.drawable.abc_ic_menu_paste_mtrl_am_alpha};
                this.secondary = new int[]{R.drawable.abc_textfield_activated_mtrl_alpha, R.drawable.abc_textfield_search_activated_mtrl_alpha, R.drawable.abc_cab_background_top_mtrl_alpha, R.drawable.abc_text_cursor_material, R.drawable.abc_text_select_handle_left_mtrl, R.drawable.abc_text_select_handle_middle_mtrl, R.drawable.abc_text_select_handle_right_mtrl};
                this.tertiary = new int[]{R.drawable.abc_popup_background_mtrl_mult, R.drawable.abc_cab_background_internal_bg, R.drawable.abc_menu_hardkey_panel_mtrl_mult};
                this.metadata = new int[]{R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material};
                this.payload = new int[]{R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material, R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim};
                return;
            default:
                return;
        }
    }
}
