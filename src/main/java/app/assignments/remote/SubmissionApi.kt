/*
 * The student's submission of an assignment: turning in the typed response with the ids of the
 * attachments uploaded for it (PUT v1/submissions/{submission_id}), and the history of what
 * happened to the submission (GET v1/submissions/{submission_id}/histories).
 */
package app.assignments.remote

import com.branelor.submit.assignment.provider.repository.remote.api.models.SubmissionHistoriesDTO
import com.google.gson.annotations.SerializedName
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface SubmissionApi {

    @PUT("v1/submissions/{submission_id}")
    suspend fun submitAssignment(
        @Path("submission_id") submissionId: String,
        @Body body: SubmitAssignmentRequestDTO,
    ): Response<Unit>

    @GET("v1/submissions/{submission_id}/histories")
    suspend fun fetchSubmissionHistories(
        @Path("submission_id") submissionId: String,
    ): Response<SubmissionHistoriesDTO>
}

/** The body of a turn-in: the response text and the ids of its attachments. */
data class SubmitAssignmentRequestDTO(
    @SerializedName("content") val content: String,
    @SerializedName("attachmentIds") val attachmentIds: List<String>,
)
