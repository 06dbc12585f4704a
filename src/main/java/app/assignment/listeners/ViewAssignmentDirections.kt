/*
 * Carries an assignment ID to the view_assignment action as a string under the key assignmentId,
 * the key ViewAssignmentFragmentArgs.fromBundle reads back.
 */
package app.assignment.listeners

import android.os.Bundle
import androidx.navigation.NavDirections

data class ViewAssignmentDirections(
    val assignmentId: String,
) : NavDirections {
    override val actionId: Int = R.id.view_assignment
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("assignmentId", assignmentId)
        }

    override fun toString(): String = "ViewAssignment(assignmentId=$assignmentId)"
}
