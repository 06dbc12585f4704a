package common

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast

/**
 * Opens a link tapped in a text (a form's description) in the app that handles its URL. A URL no
 * installed app can open shows the link text instead.
 */
class LinkClickListener(private val activity: Activity) {
    fun onLinkClicked(link: String, url: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, link.ifEmpty { url }, Toast.LENGTH_SHORT).show()
        }
    }
}
