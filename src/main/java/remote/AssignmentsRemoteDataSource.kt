/*
 * The submissions of the assignment screens over SubmissionApi: a non-2xx answer is a Failure
 * with its HTTP status; the history entries come back as the app's SubmissionHistories, with
 * each entry's attachments named by their URLs and unknown kinds, actions or statuses read as
 * UNKNOWN (unspecified for the status).
 */
package remote

import app.assignments.SubmissionStatus
import app.assignments.remote.SubmissionApi
import app.assignments.remote.SubmitAssignmentRequestDTO
import app.core.result.ApiResponse
import app.core.result.Failure
import app.core.result.Success
import app.submission.model.AssignmentSubmission
import app.submission.model.MessageSubmissionHistory
import app.submission.model.SubmissionAction
import app.submission.model.SubmissionHistories
import app.submission.model.SubmissionHistory
import app.submission.model.SubmissionHistoryType
import com.branelor.submit.assignment.provider.repository.remote.api.models.SubmissionHistoryDTO

/**
 * Each call maps the API reply to an ApiResponse. A failed call's Failure carries the reply's
 * status code, so callers can tell a 404 from a 500.
 */
class AssignmentsRemoteDataSource(private val api: SubmissionApi) {

    suspend fun submitAssignment(submission: AssignmentSubmission): ApiResponse<Unit> {
        val response = api.submitAssignment(
            submission.submissionId,
            SubmitAssignmentRequestDTO(submission.content, submission.attachmentsIds),
        )
        // The body of the submit reply is never read, and success depends on the status alone, so
        // a 204 with no body gives Success(Unit).
        return if (response.isSuccessful) Success(Unit) else Failure(response.code())
    }

    suspend fun fetchSubmissionHistories(submissionId: String): ApiResponse<SubmissionHistories> {
        val response = api.fetchSubmissionHistories(submissionId)
        val body = response.body()
        // A 2xx reply with a null body is still a Failure and carries that 2xx code, so a 200 with
        // no body gives Failure(200).
        if (!response.isSuccessful || body == null) return Failure(response.code())
        // If the body has no id, the requested submissionId is used. A missing history list
        // becomes an empty one.
        return Success(
            SubmissionHistories(
                body.submissionId ?: submissionId,
                ArrayList(body.submissionHistories.orEmpty().map { it.toHistory() }),
            )
        )
    }

    /**
     * A missing id, author, content, feedback or creation time becomes an empty string. A null
     * message gives action UNKNOWN, no attachments and empty text fields.
     */
    private fun SubmissionHistoryDTO.toHistory(): SubmissionHistory {
        val dto = message
        return SubmissionHistory(
            id = id.orEmpty(),
            historyType = enumOr(historyType, SubmissionHistoryType.UNKNOWN),
            message = MessageSubmissionHistory(
                action = enumOr(dto?.action, SubmissionAction.UNKNOWN),
                attachments = ArrayList(dto?.attachments.orEmpty().mapNotNull { it.url }),
                author = dto?.author.orEmpty(),
                content = dto?.content.orEmpty(),
                feedback = dto?.feedback.orEmpty(),
                status = enumOr(dto?.status, SubmissionStatus.SUBMISSION_STATUS_UNSPECIFIED),
            ),
            createdAt = createdAt.orEmpty(),
        )
    }

    /**
     * The constant name must match exactly, including case, so a null or unmatched name gives the
     * fallback.
     */
    private inline fun <reified E : Enum<E>> enumOr(name: String?, fallback: E): E =
        enumValues<E>().firstOrNull { it.name == name } ?: fallback
}
