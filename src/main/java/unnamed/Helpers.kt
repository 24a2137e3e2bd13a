/*
 * Small top-level helpers for activities: window and action bar setup, layout params, date
 * formatting, and composing a support email through the system chooser.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import java.text.DateFormat
import java.util.Date

fun setStatusBarColor(activity: Activity, color: Int) {
    // The window has to draw system bar backgrounds for statusBarColor to take effect.
    activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    activity.window.statusBarColor = color
}

/** Shows the up button; the caller sets its icon. */
fun setupActionBar(activity: AppCompatActivity) {
    // Throws when the activity has no action bar, because of the !!.
    activity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
}

fun makeFillParent(view: View) {
    // Replaces any existing layout params, margins included, with plain match-parent ones.
    view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
}

/**
 * Uses the default locale and the default date style, with no time part.
 */
fun format(date: Date): String = DateFormat.getDateInstance().format(date)

fun now(): Date = Date()

fun composeEmail(activity: Activity, appName: String, version: String) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
    intent.putExtra(Intent.EXTRA_SUBJECT, "$appName $version")
    intent.putExtra(Intent.EXTRA_TEXT, "")
    // The chooser lets the user pick any app that handles ACTION_SEND with plain text.
    activity.startActivity(Intent.createChooser(intent, "Send mail..."))
}
