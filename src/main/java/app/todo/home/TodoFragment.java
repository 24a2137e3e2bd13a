package app.todo.home;

import app.ads.AdConsentManager;
import app.ads.banner.BannerAdView;
import app.ads.banner.BannerRequest;
import app.ads.banner.BannerSize;
import app.ads.banner.BaseBannerView;
import app.bindings.HomeBinding;
import app.builder.RequestBuilder;
import app.callback.CallbackAdapter;
import app.graphics.AnimatedIconDrawable;
import app.settings.AdSettings;
import app.settings.ComponentFactory;
import app.billing.BillingManager;
import app.billing.EventTask;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.ui.base.BaseTodoFragment;
import app.ui.layout.RootLayoutListener;
import app.layout.Toolbar;
import theme.ThemeUtils;
import units.DensityUtils;
import app.progress.JobCompletionHandler;
import app.todo.ToolbarTitleOrIdFunction;
import app.views.ViewLookup;

import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.ads.hc;
import app.todo.TodoService;
import com.google.android.gms.internal.play_billing.C_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ixvabex.impview.views.Text;
import com.ixvabex.impview.views.recyclerview.LazyList;
import com.ixvabex.todo.R;
import com.ixvabex.todo.screens.home.NoItemsView;
import com.ixvabex.todo.screens.home.TodoEditorView;
import com.ixvabex.todo.screens.views.PasswordView;

public final class TodoFragment extends BaseTodoFragment implements TodoEventsHandler {

    /**
     * Holds the views found by x, assigned only after every lookup and observer registration has
     * succeeded; it is null before that and after q.
     */
    public HomeBinding binding;
    public ComponentFactory viewModel;
    /**
     * Keeps the root content child and the RootLayoutListener registered on it, so q can remove
     * exactly that listener instance.
     */
    public hc layoutListener;

    public TodoFragment() {
        // The layout given here must contain every id that x looks up and have a CoordinatorLayout
        // root, or x throws.
        super(R.layout.fragment_todo);
    }

    public final void showPasswordView(boolean z) {
        if (z) {
            HomeBinding homeBinding = this.binding;
            View view = null;
            FloatingActionButton addButton = homeBinding != null ? (FloatingActionButton) homeBinding.addJobButton : null;
            if (addButton != null) {
                addButton.setVisibility(View.GONE);
            }
            HomeBinding homeBinding2 = this.binding;
            View passwordView = homeBinding2 != null ? (PasswordView) homeBinding2.passwordView : null;
            if (passwordView != null) {
                passwordView.setVisibility(View.VISIBLE);
            }
            HomeBinding homeBinding3 = this.binding;
            if (homeBinding3 != null) {
                view = (LinearLayout) homeBinding3.todoLayout;
            }
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            return;
        }
        HomeBinding homeBinding4 = this.binding;
        View view2 = homeBinding4 != null ? (PasswordView) homeBinding4.passwordView : null;
        if (view2 != null) {
            view2.setVisibility(View.GONE);
        }
        HomeBinding homeBinding5 = this.binding;
        FloatingActionButton addButton2 = homeBinding5 != null ? (FloatingActionButton) homeBinding5.addJobButton : null;
        if (addButton2 != null) {
            addButton2.setVisibility(View.VISIBLE);
        }
        HomeBinding homeBinding6 = this.binding;
        View todoLayout = homeBinding6 != null ? (LinearLayout) homeBinding6.todoLayout : null;
        if (todoLayout != null) {
            todoLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void q() {
        // Clearing these makes later callbacks that check binding or viewModel, such as
        // EditorActionListener, do nothing instead of touching a torn-down view.
        this.binding = null;
        this.viewModel = null;
        hc listener = this.layoutListener;
        // The listener is removed through the same instance that x added; a different instance
        // would leave the original attached to the root view and still holding this fragment.
        if (listener != null) {
            ((View) listener.f_2).getViewTreeObserver().removeOnGlobalLayoutListener((RootLayoutListener) listener.g);
        }
        this.layoutListener = null;
        this.G = true;
    }

    @Override
    public final void t() {
        this.G = true;
        // Each call reruns the whole refresh: live data, then the password gate, then the banner.
        ComponentFactory componentFactory = this.viewModel;
        if (componentFactory != null) {
            componentFactory.updateLiveData();
        }
        // Any non-blank password on the current list hides the items behind the password view; an
        // empty or whitespace-only password shows the list.
        showPasswordView(!StringsKt.isBlank(getTodoService().currentList().password));
        HomeBinding homeBinding = this.binding;
        if (homeBinding != null) {
            FrameLayout frameLayout = (FrameLayout) homeBinding.adContainer;
            AdConsentManager adManager = C_2.J();
            // The container is emptied before any new banner is added, so repeated calls keep at
            // most one banner, and a call that may not show ads removes the old one.
            frameLayout.removeAllViews();
            AdSettings adConfig = (AdSettings) adManager.store;
            // A banner is built only if ads are enabled, the admob.consent preference is true
            // (absent counts as false) and a primary ad unit id is set.
            if (adConfig.adsEnabled() && adConfig.preferences.getBoolean("admob.consent", false)) {
                String adUnitId = adConfig.primaryAdUnitId;
                if (adUnitId != null) {
                    BaseBannerView bannerView = new BannerAdView(frameLayout.getContext());
                    bannerView.setAdSize(BannerSize.standard);
                    bannerView.setAdUnitId(adUnitId);
                    frameLayout.addView(bannerView);
                    RequestBuilder requestBuilder = new RequestBuilder(25);
                    bannerView.load(new BannerRequest(requestBuilder));
                }
            }
        }
    }

    /**
     * Builds the screen from the inflated view in three stages: lookups, widget setup, then
     * observers and the root layout listener. i always holds the id being looked up. When any
     * findChild returns null, control falls past the nested ifs to the throw, which names that id.
     * Example: if noItemsView is missing, i was set to R.id.noItemsView just before the failed
     * lookup, and the message ends with that id's resource name.
     */
    @Override
    public final void x(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int i = R.id.ad_view_container;
        FrameLayout frameLayout = (FrameLayout) ViewLookup.findChild(view, R.id.ad_view_container);
        if (frameLayout != null) {
            i = R.id.addJobButton;
            FloatingActionButton floatingActionButton = (FloatingActionButton) ViewLookup.findChild(view, R.id.addJobButton);
            if (floatingActionButton != null) {
                i = R.id.noItemsView;
                NoItemsView noItemsView = (NoItemsView) ViewLookup.findChild(view, R.id.noItemsView);
                if (noItemsView != null) {
                    i = R.id.passwordView;
                    PasswordView passwordView = (PasswordView) ViewLookup.findChild(view, R.id.passwordView);
                    if (passwordView != null) {
                        i = R.id.progressIndicator;
                        LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewLookup.findChild(view, R.id.progressIndicator);
                        if (linearProgressIndicator != null) {
                            i = R.id.remainingText;
                            Text text = (Text) ViewLookup.findChild(view, R.id.remainingText);
                            if (text != null) {
                                i = R.id.todoEditorView;
                                TodoEditorView todoEditorView = (TodoEditorView) ViewLookup.findChild(view, R.id.todoEditorView);
                                if (todoEditorView != null) {
                                    i = R.id.todoLayout;
                                    LinearLayout linearLayout = (LinearLayout) ViewLookup.findChild(view, R.id.todoLayout);
                                    if (linearLayout != null) {
                                        i = R.id.todoList;
                                        LazyList lazyList = (LazyList) ViewLookup.findChild(view, R.id.todoList);
                                        if (lazyList != null) {
                                            // The root view itself must be a CoordinatorLayout;
                                            // the cast throws otherwise.
                                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                                            HomeBinding homeBinding = new HomeBinding(frameLayout, floatingActionButton, noItemsView, passwordView, linearProgressIndicator, text, todoEditorView, linearLayout, lazyList);
                                            TodoService todoService = getTodoService();
                                            BillingManager appComponent = getAppComponent();
                                            // viewModel has to exist before the observer block,
                                            // which reads its four live data fields.
                                            this.viewModel = new ComponentFactory(todoService, appComponent);
                                            Toolbar toolbar = getToolbar();
                                            toolbar.clearMenu();
                                            toolbar.inflateMenu(R.menu.menu_home);
                                            toolbar.setNavigationIcon(R.drawable.ic_nav_settings);
                                            Drawable navigationIcon = toolbar.getNavigationIcon();
                                            // Only animated drawables get started; any other
                                            // navigation icon is left as is.
                                            if (navigationIcon instanceof AnimatedVectorDrawable) {
                                                ((AnimatedVectorDrawable) navigationIcon).start();
                                            } else if (navigationIcon instanceof AnimatedIconDrawable) {
                                                ((AnimatedIconDrawable) navigationIcon).start();
                                            }
                                            toolbar.setNavigationIconColor(ThemeUtils.resolveColor(toolbar.getContext(), R.attr.colorOnBackground));
                                            toolbar.setNavigationOnClickListener(new NavigateClickListener());
                                            toolbar.setOnMenuItemClickListener(new EventTask(this, 5, toolbar));
                                            todoEditorView.setTodoItemActionHandlers(this);
                                            lazyList.setOnDragAndDrop(new TodoListCallbacks(this));
                                            lazyList.setDefaultDataView(new TodoListCallbacks(this));
                                            // The list background is the theme's item background
                                            // colour in a drawable rounded by 8 dp.
                                            lazyList.setBackground(ThemeUtils.roundedDrawable(ThemeUtils.resolveColor(lazyList.getContext(), R.attr.colorBackgroundItem), DensityUtils.dp(8)));
                                            C_2.L(floatingActionButton.getDrawable(), ThemeUtils.resolveColor(floatingActionButton.getContext(), R.attr.colorOnPrimary));
                                            // The add button starts fully transparent and scaled
                                            // to zero. After a 200 ms delay it grows and fades in
                                            // to full size over 300 ms.
                                            floatingActionButton.setAlpha(0.0f);
                                            floatingActionButton.setScaleX(0.0f);
                                            floatingActionButton.setScaleY(0.0f);
                                            floatingActionButton.animate().scaleX(1.0f).scaleY(1.0f).setStartDelay(200).setDuration(300).alpha(1.0f).start();
                                            // Add button clicks go to ActionClickListener kind 0,
                                            // which also receives the whole binding.
                                            floatingActionButton.setOnClickListener(new ActionClickListener(this, 0, homeBinding));
                                            passwordView.setOnPasswordSubmit(new TodoListCallbacks(this));
                                            ComponentFactory componentFactory = this.viewModel;
                                            if (componentFactory != null) {
                                                // Any live data field may be null, in which case its
                                                // renderer is not registered; if Q is null the
                                                // registration throws IllegalStateException instead.
                                                MutableLiveData secondaryData = (MutableLiveData) componentFactory.secondary;
                                                if (secondaryData != null) {
                                                    LifecycleOwner lifecycleOwner = this.Q;
                                                    if (lifecycleOwner != null) {
                                                        secondaryData.observe(lifecycleOwner, new CallbackAdapter(new HomeStateRenderer(homeBinding, 0), 9));
                                                    } else {
                                                        throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
                                                    }
                                                }
                                            }
                                            ComponentFactory componentFactory2 = this.viewModel;
                                            if (componentFactory2 != null) {
                                                MutableLiveData payloadData = (MutableLiveData) componentFactory2.payload;
                                                if (payloadData != null) {
                                                    LifecycleOwner lifecycleOwner2 = this.Q;
                                                    if (lifecycleOwner2 != null) {
                                                        // The payload observer gets both the binding and the
                                                        // fragment, unlike the two HomeStateRenderer
                                                        // observers, which get only the binding.
                                                        payloadData.observe(lifecycleOwner2, new CallbackAdapter(new JobCompletionHandler(homeBinding, 1, this), 10));
                                                    } else {
                                                        throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
                                                    }
                                                }
                                            }
                                            ComponentFactory componentFactory3 = this.viewModel;
                                            if (componentFactory3 != null) {
                                                MutableLiveData tertiaryData = (MutableLiveData) componentFactory3.tertiary;
                                                if (tertiaryData != null) {
                                                    LifecycleOwner lifecycleOwner3 = this.Q;
                                                    if (lifecycleOwner3 != null) {
                                                        // The tertiary observer gets only the fragment,
                                                        // through ToolbarTitleOrIdFunction.
                                                        tertiaryData.observe(lifecycleOwner3, new CallbackAdapter(new ToolbarTitleOrIdFunction(this, 1), 11));
                                                    } else {
                                                        throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
                                                    }
                                                }
                                            }
                                            ComponentFactory componentFactory4 = this.viewModel;
                                            if (componentFactory4 != null) {
                                                MutableLiveData metadataData = (MutableLiveData) componentFactory4.metadata;
                                                if (metadataData != null) {
                                                    LifecycleOwner lifecycleOwner4 = this.Q;
                                                    if (lifecycleOwner4 != null) {
                                                        metadataData.observe(lifecycleOwner4, new CallbackAdapter(new HomeStateRenderer(homeBinding, 1), 12));
                                                    } else {
                                                        throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
                                                    }
                                                }
                                            }
                                            // binding is set only here, so an exception anywhere
                                            // above leaves it null and the guarded methods inert.
                                            this.binding = homeBinding;
                                            // Watches global layout on the first child of the
                                            // android.R.id.content view found through B(), and
                                            // records the pair in layoutListener for removal in q.
                                            View childAt = ((ViewGroup) B().findViewById(android.R.id.content)).getChildAt(0);
                                            RootLayoutListener rootLayoutListener = new RootLayoutListener(childAt, this);
                                            childAt.getViewTreeObserver().addOnGlobalLayoutListener(rootLayoutListener);
                                            this.layoutListener = new hc(childAt, 12, rootLayoutListener);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; i still holds the id that was not found.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
