/*
 * Packs a submission, its due date and its max points into a Bundle for the
 * view_submission_history action. It uses the keys that SubmissionHistoryFragmentArgs and
 * SubmissionHistoryViewModel read back.
 */
package app.assignment.listeners

import android.os.Bundle
import android.os.Parcelable
import com.branelor.submit.assignment.SubmissionUI
import java.io.Serializable
import androidx.navigation.NavDirections

data class ViewSubmissionHistoryDirections(
    val submission: SubmissionUI,
    val assignmentDueDate: String,
    val assignmentMaxPoints: String,
) : NavDirections {
    override val actionId: Int = R.id.view_submission_history
    override val arguments: Bundle
        get() = Bundle().apply {
            // Parcelable wins when SubmissionUI implements both interfaces. If it implements
            // neither, reading arguments throws before the two strings are added.
            if (Parcelable::class.java.isAssignableFrom(SubmissionUI::class.java)) {
                putParcelable("submission", submission as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SubmissionUI::class.java)) {
                putSerializable("submission", submission as Serializable)
            } else {
                throw UnsupportedOperationException(SubmissionUI::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The two strings are stored exactly as given, with no parsing or validation.
            putString("assignmentDueDate", assignmentDueDate)
            putString("assignmentMaxPoints", assignmentMaxPoints)
        }

    override fun toString(): String =
        "ViewSubmissionHistory(submission=$submission, assignmentDueDate=$assignmentDueDate, assignmentMaxPoints=$assignmentMaxPoints)"
}
