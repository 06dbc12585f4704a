/*
 * Navigation action to the submit-assignment screen that carries the assignment id.
 */
package app.assignment.listeners

import android.os.Bundle
import androidx.navigation.NavDirections

data class SubmitAssignment(
    val assignmentId: String
) : NavDirections {
    override val actionId: Int = R.id.action_assignmentFragment_to_submitAssignmentFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            // A fresh Bundle is built on each read, so callers never share one.
            val result = Bundle()
            result.putString("assignmentId", this.assignmentId)
            return result
        }
}
