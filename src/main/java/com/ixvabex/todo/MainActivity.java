/*
 * Builds the screen in code and registers itself as the EventBus host, so show() can swap
 * fragments. It also asks the ad manager to show its consent form. In onDestroy it gives up the
 * host role only if it still holds it.
 */
package com.ixvabex.todo;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.layout.Toolbar;
import app.settings.ComponentFactory;
import app.todo.home.TodoFragment;

import com.google.android.gms.internal.play_billing.C_2;

import events.EventBus;

import themes.ThemeEntry;

/**
 * Host of the fragment screens: the toolbar above one fragment container. The home screen comes
 * first; every screen asked for through the EventBus goes on the back stack, and back pops it.
 */
public final class MainActivity extends AppCompatActivity {
    public Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The active theme, without action bar, must be set before any view is made.
        ComponentFactory themes = ((TodoApp) getApplication()).getThemeManager();
        // When no entry matches the key, the theme from the manifest stays in place.
        ThemeEntry theme = themes.findEntry((String) themes.secondary);
        if (theme != null) {
            setTheme(theme.noActionBarId);
        }
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        this.toolbar = new Toolbar(this, null);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the toolbar spans the width at its own
        // height.
        root.addView(this.toolbar, new LinearLayout.LayoutParams(-1, -2));
        FrameLayout container = new FrameLayout(this);
        // The fixed id lets show() and the first add find the container, and lets the fragment
        // manager restore fragments into it after recreation.
        container.setId(R.id.content);
        // A height of zero with weight 1 gives the container all the height left under the
        // toolbar.
        root.addView(container, new LinearLayout.LayoutParams(-1, 0, 1.0f));
        setContentView(root);
        EventBus.getInstance().host = this;
        // After recreation the fragment manager has already restored the screens and the back
        // stack, so adding home again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.content, TodoFragment.class, null).commit();
        }
        // Called on every creation, rotation included; J() builds the manager on its first call.
        C_2.J().showConsentForm(this);
    }

    @Override
    protected void onDestroy() {
        // If another MainActivity has already become host, it stays registered.
        if (EventBus.getInstance().host == this) {
            EventBus.getInstance().host = null;
        }
        super.onDestroy();
    }

    public Toolbar getToolbar() {
        return this.toolbar;
    }

    public void show(Class fragmentClass, Bundle args) {
        // The cast is unchecked: fragmentClass must be a Fragment subclass that the manager can
        // instantiate with args.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, (Class<? extends Fragment>) fragmentClass, args).addToBackStack(null).commit();
    }
}
