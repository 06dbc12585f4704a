package app.attachments.mapper

import app.chat.thread.MessageMapper
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.chat.provider.domain.models.MessageAttachment

/** Turns a class chat message's attachment into the attachment row the screens show. */
class AttachmentsUIDataMapper(private val messageMapper: MessageMapper) {

    fun toUI(attachment: MessageAttachment, createdAt: String): AttachmentUI =
        messageMapper.messageAttachmentToUI(attachment, createdAt)
}
