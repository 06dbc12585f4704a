package handlers

import io.getstream.chat.android.models.Attachment

/** What an attachment row does when it is tapped: open the image, show more, open a link, act on it. */
interface AttachmentActionHandler {
    fun onImageClick(attachment: Attachment)
    fun onShowMoreClick(attachment: Attachment)
    fun onLinkClick(attachment: Attachment, url: String)
    fun onAttachmentAction(attachment: Attachment)
}
