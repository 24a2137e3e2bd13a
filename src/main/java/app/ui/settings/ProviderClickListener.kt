/*
 * On click, builds a DialogBuilder on the fragment's context. The builder gets the theme resource
 * from themes, the labels as its items, and an EventTask of kind 3 as its themeChooser, and is
 * then shown.
 */
package app.ui.settings

import android.view.View
import app.billing.EventTask
import app.settings.ComponentFactory
import app.theme.dialog.DialogBuilder

/**
 * Opens the theme chooser: one row per theme label, in the order of the theme names.
 */
class ProviderClickListener(private val fragment: SettingsFragment, private val labels: ArrayList<String>, private val themes: ComponentFactory) : View.OnClickListener {
    override fun onClick(view: View) {
        val builder = DialogBuilder(fragment.requireContext())
        builder.themeRes = themes.getEntryId()
        builder.items = labels
        // Each click makes a fresh EventTask that carries the fragment and themes.
        builder.themeChooser = EventTask(fragment, 3, themes)
        builder.show()
    }
}
