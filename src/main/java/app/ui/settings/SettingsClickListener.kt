/*
 * Handles clicks on the settings screen, choosing the work from the action code fixed at
 * construction: import, feedback mail, back navigation, the light option, the purchase screen, and
 * export for every other code.
 */
package app.ui.settings

import android.content.Intent
import android.view.View
import com.ixvabex.todo.R
import com.ixvabex.todo.TodoApp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SettingsClickListener(private val fragment: SettingsFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when(action) {
            0 -> {
                // GetContent is launched with an empty input string, and its result goes to the
                // callback registered in SettingsFragment.
                fragment.importLauncher.launch("")
            }
            1 -> {
                val subject = fragment.requireContext().getString(R.string.feedback_title) + " 1.5.1"
                val activity = fragment.B()
                val explicitResolvers = Intent(Intent.ACTION_SEND)
                explicitResolvers.type = "text/plain"
                explicitResolvers.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
                explicitResolvers.putExtra(Intent.EXTRA_SUBJECT, subject)
                explicitResolvers.putExtra(Intent.EXTRA_TEXT, "")
                activity.startActivity(Intent.createChooser(explicitResolvers, "Send mail..."))
            }
            2 -> {
                // Safe calls make this do nothing once the fragment has no activity.
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            }
            3 -> {
                (fragment.requireContext().applicationContext as TodoApp).adConfigStore.m(fragment.B())
            }
            4 -> {
                fragment.getAppComponent().launchBuyScreen(fragment.B())
            }
            else -> {
                val file = "todo_" + SimpleDateFormat("yyyy-MM-dd_HHmmss", Locale.US).format(Date()) + ".jbk"
                fragment.exportLauncher.launch(file)
            }
        }
    }
}
