// Stand-in for the chat SDK's attachment download hooks: where a download comes from, and a last change to its request.
package io.getstream.chat.android.ui.common.helper

import android.app.DownloadManager
import android.net.Uri
import io.getstream.chat.android.models.Attachment

/** Gives the URI an attachment is downloaded from. */
fun interface DownloadAttachmentUriGenerator {
    fun generateDownloadUri(attachment: Attachment): Uri

    companion object {
        /** The attachment's asset URL, or its image URL. */
        val Default = DownloadAttachmentUriGenerator { attachment ->
            Uri.parse(attachment.assetUrl ?: attachment.imageUrl ?: "")
        }
    }
}

/** Changes a download request (headers, title, ...) before it is queued. */
fun interface DownloadRequestInterceptor {
    fun intercept(request: DownloadManager.Request)

    companion object {
        val None = DownloadRequestInterceptor { }
    }
}
