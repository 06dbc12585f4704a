/*
 * A data source as the view-model component wires it: the API or source it reads (primary) and
 * the mapper or repository beside it (secondary), set right after construction.
 */
package app.chat4

import app.core.result.ApiResponse
import app.submission.model.AssignmentSubmission
import remote.AssignmentsRemoteDataSource

class AdapterFactory {
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null

    /** The source this data source reads: [primary]. */
    val dataSource: Any? get() = primary

    /** Turns in a submission through the assignments' remote source held as [primary]. */
    suspend fun submitAssignment(assignment: AssignmentSubmission): ApiResponse<*> =
        (primary as AssignmentsRemoteDataSource).submitAssignment(assignment)
}
