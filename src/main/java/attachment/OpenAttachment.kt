package attachment

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.branelor.attachments.ui.models.AttachmentUI

/** Opens an attachment's file, by its URL and type, in the app the device has for it; none opens nothing. */
fun openAttachment(attachment: AttachmentUI, activity: Activity) {
    val intent = Intent(Intent.ACTION_VIEW)
        .setDataAndType(Uri.parse(attachment.url), attachment.mimeType.ifEmpty { null })
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    try {
        activity.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
    }
}
