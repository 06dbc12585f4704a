// One fetch of an assignment from the platform, as FetchAssignmentCoroutine collects it: a flow of the one result.
package repository

import assignments.AssignmentsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import model.Assignment
import result.SendResult

class FetchAssignmentRequest(private val repository: AssignmentsRepository, private val assignmentId: String) {
    val flow: Flow<SendResult<Assignment>> = flow { emit(repository.getAssignment(assignmentId)) }
}
