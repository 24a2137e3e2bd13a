/*
 * Holds the settings screen's views as Object fields in constructor order. Users cast each field
 * back to the type its constructor parameter shows.
 */
package app.bindings;

import com.ixvabex.impview.views.OutlineButton;
import com.ixvabex.impview.views.Text;
import com.ixvabex.impview.views.TextButton;
import com.ixvabex.impview.views.ext.SwitchButton;
import com.ixvabex.impview.views.ext.ValueButton;

/**
 * The views of the settings layout, named after their ids: export, buy pro, remove-ads text,
 * feedback, the three switches, rate, import, theme, version.
 */
public final class SettingsBinding {
    /**
     * An OutlineButton, the same class as topLeftButton.
     */
    public final Object leftButton;
    public final Object rightButton;
    /**
     * A plain Text view, not a button.
     */
    public final Object removeAds;
    public final Object provider;
    /**
     * This field and the next two are SwitchButtons; SettingsSwitchHandler stores a switch's
     * checked state as a boolean preference.
     */
    public final Object hideCompletedItems;
    public final Object reorderCompletedItems;
    public final Object reverseOrder;
    public final Object light;
    public final Object topLeftButton;
    public final Object about;
    /**
     * A plain Text view like removeAds, while its neighbours are buttons.
     */
    public final Object version;

    /**
     * Parameter order matches field order. Every argument is kept as given, with its concrete type
     * erased to Object.
     */
    public SettingsBinding(OutlineButton leftButton, TextButton rightButton, Text removeAds, ValueButton provider, SwitchButton hideCompletedItems, SwitchButton reorderCompletedItems, SwitchButton reverseOrder, ValueButton light, OutlineButton topLeftButton, ValueButton about, Text version) {
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.removeAds = removeAds;
        this.provider = provider;
        this.hideCompletedItems = hideCompletedItems;
        this.reorderCompletedItems = reorderCompletedItems;
        this.reverseOrder = reverseOrder;
        this.light = light;
        this.topLeftButton = topLeftButton;
        this.about = about;
        this.version = version;
    }
}
