/*
 * Builds two outgoing intents. One shares a text with the app name, the version and the store page
 * of this package; the other opens an address in whatever app handles it.
 */
package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

object IntentHelper {

    @JvmStatic
    fun shareApp(activity: Activity, appName: String, version: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "$appName $version https://play.google.com/store/apps/details?id=${activity.packageName}")
        // createChooser always shows the picker, titled with the app name.
        activity.startActivity(Intent.createChooser(intent, appName))
    }

    /** Does nothing when no app can open the address. */
    @JvmStatic
    fun openUrl(activity: Activity, url: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
        }
    }
}
