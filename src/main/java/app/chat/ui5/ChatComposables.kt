package app.chat.ui5

import android.app.Activity
import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import com.branelor.attachments.ui.models.AttachmentUI

/**
 * Shared chat helpers under the name their callers use. [downloadAttachment] hands an attachment to
 * the system's download manager, into Downloads (the attachment viewer's and the class list's
 * download, once the storage permission is answered).
 */
object ChatComposables {

    /** Downloads [attachment] into Downloads under its file name; a null attachment does nothing. */
    fun downloadAttachment(attachment: AttachmentUI?, activity: Activity) {
        if (attachment == null || attachment.url.isEmpty()) return
        val manager = activity.getSystemService(DownloadManager::class.java) ?: return
        manager.enqueue(
            DownloadManager.Request(Uri.parse(attachment.url))
                .setTitle(attachment.fileName)
                .setMimeType(attachment.mimeType.ifEmpty { null })
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, attachment.fileName),
        )
    }
}
