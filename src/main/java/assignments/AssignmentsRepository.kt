/*
 * The assignments of the platform as the assignment screens load them: one assignment by id,
 * with the caller's own submission, from GET v1/assignments/{assignment_id}. The answer is the
 * loaded assignment (SendResultFailure, as the screen's collector names it) or, when the call
 * fails, an error outcome without data.
 */
package assignments

import app.assignments.remote.AssignmentApi
import model.Assignment
import result.SendResult
import result.SendResultFailure
import result.SendResultType

class AssignmentsRepository(private val api: AssignmentApi) {

    suspend fun getAssignment(assignmentId: String): SendResult<Assignment> =
        try {
            val response = api.fetchAssignment(assignmentId)
            val body = response.body()
            if (response.isSuccessful && body != null) {
                SendResultFailure(Assignment.from(body))
            } else {
                SendResultType(null, response.message())
            }
        } catch (e: java.io.IOException) {
            SendResultType(null, e.message)
        }
}
