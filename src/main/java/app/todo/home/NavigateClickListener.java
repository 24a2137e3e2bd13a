package app.todo.home;

import android.view.View;

import app.ui.settings.SettingsFragment;
import events.EventBus;

// View.OnClickListener that passes the SettingsFragment class to the EventBus.
public final class NavigateClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; every click requests the settings screen.
        EventBus.getInstance().post(SettingsFragment.class);
    }
}
