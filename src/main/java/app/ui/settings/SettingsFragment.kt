/*
 * Builds the settings screen when its view is created. It finds every required child view, keeps
 * them in a SettingsBinding, sets up the toolbar, and fills the controls from the billing state,
 * the component factory's entries and the stored preferences. Clicks go through
 * SettingsClickListener by numeric code, the entry choice goes through ProviderClickListener, and
 * switch changes go through SettingsSwitchHandler. The binding lives from x until q clears it, and
 * t re-applies the purchase state to it.
 */
package app.ui.settings

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.bindings.SettingsBinding
import app.ui.base.BaseTodoFragment
import com.ixvabex.impview.views.OutlineButton
import com.ixvabex.impview.views.Text
import com.ixvabex.impview.views.TextButton
import com.ixvabex.impview.views.ext.SwitchButton
import com.ixvabex.impview.views.ext.ValueButton
import com.ixvabex.todo.R
import com.ixvabex.todo.TodoApp
import holders.ValueHolder
import theme.ThemeUtils
import app.views.ViewLookup

class SettingsFragment : BaseTodoFragment(R.layout.fragment_settings) {

    /**
     * Null before x runs and after q; t uses safe calls, so it skips the views while this is null.
     */
    var binding: SettingsBinding? = null
    /**
     * Both launchers are registered as property initializers, so they exist from construction; the
     * callback gets index 0 here and 1 for import.
     */
    val exportLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.CreateDocument(), SettingsResultCallback(this, 0))
    val importLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.GetContent(), SettingsResultCallback(this, 1))

    override fun q() {
        binding = null
        G = true
    }

    override fun t() {
        G = true
        // A purchase hides the buy button and the remove-ads text and picks one suffix string for
        // the version label; otherwise both views are shown again with the other suffix.
        if (getAppComponent().proPurchased) {
            (binding?.rightButton as TextButton?)?.visibility = View.GONE
            (binding?.removeAds as Text?)?.visibility = View.GONE
            (binding?.version as Text?)?.text = "1.5.1 ${context?.getText(R.string.build_type_debug_settings)}"
        } else {
            (binding?.rightButton as TextButton?)?.visibility = View.VISIBLE
            (binding?.removeAds as Text?)?.visibility = View.VISIBLE
            (binding?.version as Text?)?.text = "1.5.1 ${context?.getText(R.string.build_type_settings)}"
        }
    }

    /**
     * Every lookup must succeed before anything is wired: a missing id throws the exception from
     * missingView, and a view of the wrong type fails its cast with ClassCastException.
     */
    override fun x(view: View) {
        // Error for a required view that the layout does not contain
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val leftButton = ViewLookup.findChild(view, R.id.left_button) as OutlineButton?
            ?: throw missingView(R.id.left_button)
        val rightButton = ViewLookup.findChild(view, R.id.right_button) as TextButton?
            ?: throw missingView(R.id.right_button)
        val removeAds = ViewLookup.findChild(view, R.id.remove_ads) as Text?
            ?: throw missingView(R.id.remove_ads)
        val scrollView = ViewLookup.findChild(view, R.id.scroll) as ScrollView?
            ?: throw missingView(R.id.scroll)
        val provider = ViewLookup.findChild(view, R.id.provider) as ValueButton?
            ?: throw missingView(R.id.provider)
        val hideCompleted = ViewLookup.findChild(view, R.id.hide_completed_items) as SwitchButton?
            ?: throw missingView(R.id.hide_completed_items)
        val reorderCompleted = ViewLookup.findChild(view, R.id.reorder_completed_items) as SwitchButton?
            ?: throw missingView(R.id.reorder_completed_items)
        val reverseOrder = ViewLookup.findChild(view, R.id.reverse_order) as SwitchButton?
            ?: throw missingView(R.id.reverse_order)
        val light = ViewLookup.findChild(view, R.id.light) as ValueButton?
            ?: throw missingView(R.id.light)
        val topLeftButton = ViewLookup.findChild(view, R.id.top_left_button) as OutlineButton?
            ?: throw missingView(R.id.top_left_button)
        val about = ViewLookup.findChild(view, R.id.about) as ValueButton?
            ?: throw missingView(R.id.about)
        val version = ViewLookup.findChild(view, R.id.version) as Text?
            ?: throw missingView(R.id.version)
        // The root view must be a LinearLayout, or this cast throws.
        val linearLayout = view as LinearLayout
        // waterMark is the same view as removeAds, so toggling it below changes the remove-ads
        // text.
        val waterMark: View = removeAds
        val binding = SettingsBinding(
            leftButton,
            rightButton,
            removeAds,
            provider,
            hideCompleted,
            reorderCompleted,
            reverseOrder,
            light,
            topLeftButton,
            about,
            version
        )

        binding.also { this.binding = it }

        // reset is called before the title and icon are set, so it cannot undo them; the
        // navigation click uses action 2, which goes back.
        with(getToolbar()) {
            reset()
            setTitle(R.string.settings)
            showNavigationIcon()
            setNavigationIconColor(ThemeUtils.resolveColor(context, R.attr.colorControlHighlight))
            setNavigationOnClickListener(SettingsClickListener(this@SettingsFragment, 2))
        }

        // Same purchase rule as t, applied to the freshly found views rather than through the
        // binding.
        val appComponent = getAppComponent()
        if (appComponent.proPurchased) {
            rightButton.visibility = View.GONE
            waterMark.visibility = View.GONE
        } else {
            rightButton.visibility = View.VISIBLE
            waterMark.visibility = View.VISIBLE
        }

        val componentFactory = getTopicsRepository()
        val providerNames = componentFactory.getEntryNames()
        // Holds one label per entry name, in the same order, so positions match providerNames; an
        // unresolved entry gets an empty label, e.g. names [a, b] with b unknown give [label of a,
        // ""].
        val topLeft = ArrayList<String>(providerNames.size)
        // primary must be a Context and secondary a String naming the current entry, or the casts
        // throw.
        val context = componentFactory.primary as Context
        for (name in providerNames) {
            val o = componentFactory.findEntry(name)?.let { context.getString(it.nameRes) } ?: ""
            topLeft.add(o)
        }
        val providerName = componentFactory.findEntry(componentFactory.secondary as String)?.let { context.getString(it.nameRes) } ?: ""
        // The binding's about view shows the current entry's label and opens ProviderClickListener
        // with the full label list.
        val topLeftValue = binding.about as ValueButton
        topLeftValue.setValue(providerName)
        topLeftValue.setOnClickListener(ProviderClickListener(this@SettingsFragment, topLeft, componentFactory))

        val application = requireContext().applicationContext as TodoApp
        val preferencesData = application.preferencesStore
        // The store's value is unwrapped twice, through ValueHolder to SharedPreferences, and each
        // switch reads false when its key is absent.
        val preferences = preferencesData.value as ValueHolder
        // Each switch is set from its key, then given a SettingsSwitchHandler holding the store
        // itself and index 0, 1 or 2 in the order hideCompletedItems, moveCompletedToBottom,
        // newItemsToTop.
        val hideCompletedValue = (preferences.value as SharedPreferences).getBoolean("hideCompletedItems", false)
        (binding.hideCompletedItems as SwitchButton).setBooleanValue(hideCompletedValue)
        (binding.hideCompletedItems as SwitchButton).setOnSwitchHandler(SettingsSwitchHandler(preferencesData, 0))

        val reorderCompletedValue = (preferences.value as SharedPreferences).getBoolean("moveCompletedToBottom", false)
        (binding.reorderCompletedItems as SwitchButton).setBooleanValue(reorderCompletedValue)
        (binding.reorderCompletedItems as SwitchButton).setOnSwitchHandler(SettingsSwitchHandler(preferencesData, 1))

        // After this switch, the buttons get SettingsClickListener codes: light 3, rightButton 4,
        // leftButton 5 for export, topLeftButton 0 for import, provider 1 for feedback mail.
        val reverseOrderValue = (preferences.value as SharedPreferences).getBoolean("newItemsToTop", false)
        (binding.reverseOrder as SwitchButton).setBooleanValue(reverseOrderValue)
        (binding.reverseOrder as SwitchButton).setOnSwitchHandler(SettingsSwitchHandler(preferencesData, 2))

        (binding.light as ValueButton).setOnClickListener(SettingsClickListener(this@SettingsFragment, 3))

        (binding.rightButton as TextButton).setOnClickListener(SettingsClickListener(this@SettingsFragment, 4))

        (binding.leftButton as OutlineButton).setOnClickListener(SettingsClickListener(this@SettingsFragment, 5))

        (binding.topLeftButton as OutlineButton).setOnClickListener(SettingsClickListener(this@SettingsFragment, 0))
        (binding.provider as ValueButton).setOnClickListener(SettingsClickListener(this@SettingsFragment, 1))
    }
}
