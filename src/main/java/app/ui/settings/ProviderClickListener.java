package app.ui.settings;

import android.view.View;

import app.billing.EventTask;
import app.settings.ComponentFactory;
import app.theme.dialog.DialogBuilder;

import java.util.ArrayList;

/**
 * Opens the theme chooser: one row per theme label, in the order of the theme names.
 */
public final class ProviderClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final ArrayList labels;
    public final ComponentFactory themes;

    public ProviderClickListener(SettingsFragment fragment, ArrayList labels, ComponentFactory themes) {
        this.fragment = fragment;
        this.labels = labels;
        this.themes = themes;
    }

    @Override
    public final void onClick(View view) {
        DialogBuilder builder = new DialogBuilder(this.fragment.C());
        builder.themeRes = this.themes.getEntryId();
        builder.items = this.labels;
        builder.themeChooser = new EventTask(this.fragment, 3, this.themes);
        builder.show();
    }
}
