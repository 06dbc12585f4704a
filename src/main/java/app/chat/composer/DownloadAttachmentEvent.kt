/*
 * An immutable event that bundles an attachment with the URI provider and interceptor used to
 * download it.
 */
package app.chat.composer

import app.attachments.AttachmentDownloadUriProvider
import app.chat.ui2.DownloadRequestInterceptor
import io.getstream.chat.android.models.Attachment

data class DownloadAttachmentEvent(
    val attachment: Attachment,
    val downloadAttachmentUriGenerator: AttachmentDownloadUriProvider,
    val downloadRequestInterceptor: DownloadRequestInterceptor
) : ChatViewModel {
    /**
     * The string is labelled OnDownloadAttachment rather than the class name, with the fields in
     * declaration order.
     */
    override fun toString(): String =
        "OnDownloadAttachment(attachment=$attachment, downloadAttachmentUriGenerator=$downloadAttachmentUriGenerator" +
            ", downloadRequestInterceptor=$downloadRequestInterceptor)"
}
