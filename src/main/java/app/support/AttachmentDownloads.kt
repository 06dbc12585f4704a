package app.support

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.callbacks.CallbackAdapter
import app.downloads.DownloadHandler
import app.ui.compose.DownloadStatusCoroutine
import io.getstream.chat.android.models.Attachment
import kotlinx.coroutines.launch

/**
 * Downloads [attachment] (its asset, else its image) into Downloads through the DownloadManager, under its title or
 * name, and keeps its id in [downloadId] while it runs: [handler]'s scope polls it (DownloadStatusCoroutine), writing
 * the manager's status into [status] and the outcome message into [message]; the id is cleared when it ends. An
 * attachment without a url, or a device without a DownloadManager, starts nothing.
 */
fun startAttachmentDownload(
    context: Context,
    attachment: Attachment,
    handler: DownloadHandler,
    downloadId: MutableState<Long?>,
    status: CallbackAdapter,
    message: CallbackAdapter,
) {
    val url = attachment.assetUrl ?: attachment.imageUrl ?: return
    val downloadManager = context.getSystemService(DownloadManager::class.java) ?: return
    val name = attachment.title ?: attachment.name ?: Uri.parse(url).lastPathSegment ?: "download"
    handler.scope.launch {
        DownloadStatusCoroutine(
            url, name, attachment.mimeType.orEmpty(), downloadManager,
            { downloadId.value = null },
            downloadId, status.state, message.state,
        ).invoke(this)
    }
}
