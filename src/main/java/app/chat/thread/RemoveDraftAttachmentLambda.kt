/*
 * Does the same removal on recipientEvents: a listed attachment is removed and deleted by id under
 * "chat_threads". The copy is written back either way.
 */
package app.chat.thread

import com.branelor.attachments.ui.models.AttachmentUI

internal suspend fun ChatThreadViewModel.removeDraftAttachmentLambda(attachment: AttachmentUI) {
    val updatedAttachments = recipientEvents.value.orEmpty().toMutableList()
    if (attachment in updatedAttachments) {
        updatedAttachments.remove(attachment)
        val file = listOf(attachment.id)
        deleteAttachmentUseCase("chat_threads", file)
    }
    recipientEvents.value = updatedAttachments
}
