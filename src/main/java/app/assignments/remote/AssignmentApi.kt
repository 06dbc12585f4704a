/*
 * Declares a suspending request whose assignment id fills the v1/assignments path placeholder,
 * returning AssignmentDTO wrapped in S_2.
 */
package app.assignments.remote

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import com.branelor.assignments.provider.repository.models.AssignmentDTO

interface AssignmentApi {

    @GET("v1/assignments/{assignment_id}")
    suspend fun fetchAssignment(
        @Path("assignment_id") assignmentId: String
    ): Response<AssignmentDTO>

}
