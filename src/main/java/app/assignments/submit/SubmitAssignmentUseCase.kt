/*
 * Wraps assignment submission and submission-history fetches in a Result. Each call goes through
 * the injected repository, and isSuccessful checks the returned ApiResponse. The caller then gets
 * Success or an AssignmentError. Submission returns the whole response, while the history fetch
 * unwraps only the response's data.
 */
package app.assignments.submit

import app.chat4.AdapterFactory
import javax.inject.Inject
import app.core.result.ApiResponse
import network.SuccessResponse
import remote.AssignmentsRemoteDataSource
import result.AssignmentError
import result.Result
import result.Success
import app.submission.model.AssignmentSubmission
import util.isSuccessful

class SubmitAssignmentUseCase @Inject constructor(
    private val repository: AdapterFactory
) {
    /**
     * A failure keeps no detail from the response; only the success case carries it.
     */
    suspend operator fun invoke(assignment: AssignmentSubmission): Result<ApiResponse<*>> {
        val response: ApiResponse<*> = repository.submitAssignment(assignment)
        return if (isSuccessful(response))
            Success(response)
        else
            AssignmentError()
    }

    /** The same call under the name SubmitResponseAction uses. */
    suspend fun submitAssignment(assignment: AssignmentSubmission): Result<ApiResponse<*>> = invoke(assignment)

    suspend fun fetchAssignment(assignmentId: String): Result<Any?> {
        val response: ApiResponse<*> =
            (repository.dataSource as AssignmentsRemoteDataSource).fetchSubmissionHistories(assignmentId)
        return if (isSuccessful(response))
            Success((response as SuccessResponse<*>).data)
        else
            AssignmentError()
    }
}
