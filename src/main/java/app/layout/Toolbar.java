/*
 * A MaterialToolbar whose navigationShown flag follows the icon: showNavigationIcon sets it, and
 * setNavigationIcon(int) or reset clear it. Screens call reset before filling the toolbar, so no
 * menu, title or listener of the previous screen remains.
 */
package app.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.MaterialToolbar;
import com.ixvabex.todo.R;

import menu.MenuItemClickListener;

/**
 * The host activity's toolbar, which each screen resets and fills. navigationShown tells whether the
 * back arrow is the navigation icon.
 */
public class Toolbar extends MaterialToolbar {
    public boolean navigationShown;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clearMenu() {
        getMenu().clear();
    }

    /**
     * Clears menu, title, navigation icon and listeners.
     */
    public void reset() {
        clearMenu();
        setTitle(null);
        setNavigationIcon(null);
        setNavigationOnClickListener(null);
        // The cast picks the framework's listener overload, because the MenuItemClickListener
        // overload below would also accept null.
        setOnMenuItemClickListener((OnMenuItemClickListener) null);
        // Set by hand because setNavigationIcon(null) goes to the Drawable overload, which leaves
        // the flag alone.
        navigationShown = false;
    }

    @Override
    public void setNavigationIcon(int resId) {
        super.setNavigationIcon(resId);
        // Cleared so that any icon set by resource id counts as not the back arrow.
        navigationShown = false;
    }

    /**
     * Shows the back arrow as navigation icon.
     */
    public void showNavigationIcon() {
        setNavigationIcon(R.drawable.light_back);
        // This must come after setNavigationIcon, which clears the flag.
        navigationShown = true;
    }

    public void setNavigationIconColor(int color) {
        setNavigationIconTint(color);
    }

    public void setOnMenuItemClickListener(MenuItemClickListener listener) {
        // The wrapper always returns true, so every menu click counts as handled whatever the
        // listener did.
        setOnMenuItemClickListener((OnMenuItemClickListener) item -> {
            listener.onMenuItemClick(item);
            return true;
        });
    }
}
