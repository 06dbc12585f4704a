/*
 * Declares a suspending request whose assignment id fills the v1/assignments path placeholder,
 * returning AssignmentDTO wrapped in S_2.
 */
package app.assignments.remote

import Jv.S_2
import Mv.f_2
import Mv.s_2
import com.branelor.assignments.provider.repository.models.AssignmentDTO

interface AssignmentApi {

    @f_2("v1/assignments/{assignment_id}")
    suspend fun fetchAssignment(
        @s_2("assignment_id") assignmentId: String
    ): S_2<AssignmentDTO>

}
