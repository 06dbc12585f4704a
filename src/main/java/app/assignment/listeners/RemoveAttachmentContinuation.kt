/*
 * Removes an attachment from the draft and, for file attachments, also deletes it under
 * "assignments".
 */
package app.assignment.listeners

import app.attachments.AttachmentType
import app.files.toFileList
import com.branelor.attachments.ui.models.AttachmentUI

suspend fun FeedbackViewModel.removeAttachmentContinuation(attachment: AttachmentUI) {
    // Filtering by id drops every draft entry that shares that id, not just the matching instance.
    draftState.takeIf {
        it.value.contains(attachment)
    }?.run {
        value = value.filter {
            it.id != attachment.id
        }
    }

    // Runs even when the attachment was not in the draft.
    if (attachment.attachmentType == AttachmentType.FILE) {
        attachment.id.toFileList()
            .run {
                deleteAttachmentUseCase(
                    "assignments",
                    this
                )
            }
    }
}
