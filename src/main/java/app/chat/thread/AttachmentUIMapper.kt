package app.chat.thread

import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.chat.provider.domain.models.MessageAttachment

/** Turns a draft attachment of the sender box into the attachment a new message carries. */
class AttachmentUIMapper(private val messageMapper: MessageMapper) {

    fun toMessageAttachment(attachment: AttachmentUI): MessageAttachment =
        messageMapper.attachmentUIToMessageAttachment(attachment)
}
