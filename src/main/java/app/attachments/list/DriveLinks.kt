/*
 * Link helpers of the attachment rows: which links point into Google Drive, and the name an
 * unnamed link row shows.
 */
package app.attachments.list

import android.net.Uri
import com.branelor.attachments.ui.models.AttachmentUI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private val driveHosts = setOf("drive.google.com", "docs.google.com")

/** True for links into Google Drive, Docs, Sheets or Slides. */
fun isGoogleDriveUrl(url: String): Boolean {
    val host = Uri.parse(url.trim()).host?.lowercase() ?: return false
    return host in driveHosts
}

/**
 * Names an unnamed link row after its address, on the main thread and only while the holder still
 * shows this attachment: the first commit's AttachmentUrlCoroutine puts the link's name (its host)
 * into the holder and the row's name view.
 */
@Suppress("UNCHECKED_CAST")
suspend fun getDriveItemFromURl(holder: AttachmentViewHolder, attachment: AttachmentUI) {
    withContext(Dispatchers.Main) {
        val position = holder.bindingAdapterPosition
        if (holder.adapter.differ.currentList.getOrNull(position) != attachment) return@withContext
        val showUrl = AttachmentUrlCoroutine(holder, attachment, null) as suspend CoroutineScope.() -> Unit
        showUrl()
        holder.cachedText = holder.url
        holder.binding.attachmentName.contentDescription = holder.url
    }
}
