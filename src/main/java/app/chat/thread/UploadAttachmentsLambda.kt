/*
 * Uploads attachments under threadIdText, or null when it is empty, and emits the result to
 * threadIdState. A null list emits null without uploading.
 */
package app.chat.thread

import com.branelor.attachments.ui.models.AttachmentUI

internal suspend fun ChatThreadViewModel.uploadAttachmentsLambda(attachments: ArrayList<AttachmentUI>?) {
    threadIdState.emit(
        attachments?.let {
            val threadId = threadIdText.ifEmpty { null }
            attachmentsRepository.uploadAttachments(
                threadId = threadId,
                selectedAttachments = it,
            )
        }
    )
}
