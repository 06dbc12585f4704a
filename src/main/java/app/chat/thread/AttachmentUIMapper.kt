package app.chat.thread

import com.branelor.attachments.provider.domain.models.Attachment
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.chat.provider.domain.models.MessageAttachment

/** Turns a draft attachment of the sender box into the attachment a new message carries. */
class AttachmentUIMapper(private val messageMapper: MessageMapper) {

    fun toMessageAttachment(attachment: AttachmentUI): MessageAttachment =
        messageMapper.attachmentUIToMessageAttachment(attachment)

    companion object {
        /** A draft attachment as the attachments sheet lists it (url is its public address). */
        fun toAttachment(attachment: AttachmentUI): Attachment = Attachment(
            id = attachment.id,
            publicUrl = attachment.url,
            fileName = attachment.fileName,
            mimeType = attachment.mimeType,
            altText = attachment.altText,
            isFlagged = attachment.isFlagged,
            fileSize = attachment.fileSize.toLongOrNull() ?: 0,
            thumbnail = attachment.thumbnail
        )
    }
}
