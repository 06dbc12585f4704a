package attachment

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.navigation.NavigationDispatcher
import attachments.AttachmentType
import com.branelor.attachments.ui.models.AttachmentUI

/**
 * Opens an attachment's file, by its URL and type, in the app the device has for it; none opens nothing. A link (its
 * type the marker "LINK", which no app takes) opens its address as the first commit opens one: NavigationDispatcher
 * kind 6 on the activity's nav host.
 */
fun openAttachment(attachment: AttachmentUI, activity: Activity) {
    if (attachment.attachmentType == AttachmentType.LINK) {
        val host = (activity as FragmentActivity).supportFragmentManager.fragments.first { it is NavHostFragment }
        NavigationDispatcher(6, host)(attachment.url)
        return
    }
    val intent = Intent(Intent.ACTION_VIEW)
        .setDataAndType(Uri.parse(attachment.url), attachment.mimeType.ifEmpty { null })
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    try {
        activity.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
    }
}
