/*
 * Runs one submission attempt against shared state on the owner: it reads the response and
 * attachments, replaces the owner's submission, maps it for the use case and awaits the result.
 * Any thrown exception, including a failed result, ends in a single error message.
 */
package app.assignment.listeners

import androidx.lifecycle.viewModelScope
import app.assignment.mapper.AttachmentMapper
import app.assignment.model.Submission
import app.assignments.submit.SubmitAssignmentUseCase
import app.chat.organization.isFailure
import kotlinx.coroutines.launch

// Stores the typed response and attachments, submits them and refreshes the assignment on success.
class SubmitResponseAction(private val owner: SearchBar2) {
    suspend fun run() {
        try {
            val submissionId = owner.submission.submissionId
            val response = owner.responseField.d() ?: ""
            // A null list value makes this cast throw, which lands in the catch below.
            val attachments = owner.attachmentsLiveData.value as List<Iconic>
            // The owner keeps this new submission even if the submit later fails.
            owner.submission = Submission(submissionId, response, attachments)
            owner.loadingLiveData.i(true)
            val useCase: SubmitAssignmentUseCase = owner.submitUseCase
            val assignmentSubmission = AttachmentMapper.toAssignmentSubmission(owner.submission)
            val submitResult = useCase.submitAssignment(assignmentSubmission)
            if (submitResult.isFailure) {
                // Turning a failure into an exception routes it to the same error handler.
                throw IllegalStateException(Any().toString())
            }
            val scope = owner.viewModelScope
            // The refresh runs in its own coroutine and is not awaited.
            scope.launch(block = RefreshAssignmentCoroutine(owner, null))
            owner.loadingLiveData.i(false)
        } catch (e: Exception) {
            // string resource id of the error message
            owner.showError(2132018475)
        }
    }
}
