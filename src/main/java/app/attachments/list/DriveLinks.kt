/*
 * Link helpers of the attachment rows: which links point into Google Drive, and the name an
 * unnamed link row shows.
 */
package app.attachments.list

import android.net.Uri
import com.branelor.attachments.ui.models.AttachmentUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private val driveHosts = setOf("drive.google.com", "docs.google.com")

/** True for links into Google Drive, Docs, Sheets or Slides. */
fun isGoogleDriveUrl(url: String): Boolean {
    val host = Uri.parse(url.trim()).host?.lowercase() ?: return false
    return host in driveHosts
}

/**
 * Names an unnamed link row after its address: the last path segment for Drive links (the file
 * id), otherwise the host and path. The name goes into the row and the holder's cachedText, on the
 * main thread, and only while the holder still shows this attachment.
 */
suspend fun getDriveItemFromURl(holder: AttachmentViewHolder, attachment: AttachmentUI) {
    val uri = Uri.parse(attachment.url.trim())
    val host = uri.host.orEmpty()
    val segments = uri.pathSegments.filter { it.isNotEmpty() && it != "edit" && it != "view" }
    val name = when {
        host.isEmpty() -> attachment.url
        isGoogleDriveUrl(attachment.url) && segments.isNotEmpty() -> segments.last()
        segments.isEmpty() -> host
        else -> host + "/" + segments.joinToString("/")
    }
    withContext(Dispatchers.Main) {
        val position = holder.bindingAdapterPosition
        if (holder.adapter.differ.currentList.getOrNull(position) != attachment) return@withContext
        holder.cachedText = name
        holder.binding.attachmentName.text = name
        holder.binding.attachmentName.contentDescription = name
    }
}
