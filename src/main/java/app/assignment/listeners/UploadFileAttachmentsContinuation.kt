/*
 * Deletes the draft's FILE attachments under "assignments" unless mutableAttachments holds true.
 */
package app.assignment.listeners

import app.util2.orFalse
import attachments.AttachmentType
import kotlinx.coroutines.CoroutineScope

suspend fun FeedbackViewModel.uploadFileAttachmentsContinuation() {
    if (!mutableAttachments.value.orFalse()) {
        draftLiveData.value?.run {
            // Only an empty or null draft stops the chain; a draft with no FILE items still calls
            // delete with an empty id list.
            takeIf { it.isNotEmpty() }
        }?.run {
            filter {
                it.attachmentType == AttachmentType.FILE
            }
        }?.run {
            map {
                it.id
            }
        }?.run {
            deleteAttachmentUseCase(
                "assignments",
                this
            )
        }
    }
}

/** The same clean-up as a coroutine body, as SubmitAssignmentFragmentAction launches it in the view model's scope. */
class UploadFileAttachmentsContinuation(private val viewModel: FeedbackViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.uploadFileAttachmentsContinuation()
}
