/*
 * Rebuilds the three arguments of the submission history screen from a navigation Bundle.
 * fromBundle checks the keys in order: submission, then assignmentDueDate, then
 * assignmentMaxPoints. It throws IllegalArgumentException at the first key that is missing or
 * null, so a returned instance never carries null fields. ViewSubmissionHistoryDirections writes
 * the same keys.
 */
package app.assignment.listeners

import android.os.Bundle
import android.os.Parcelable
import com.branelor.submit.assignment.SubmissionUI
import java.io.Serializable
import androidx.navigation.NavArgs
import util.CommonUtils

data class SubmissionHistoryFragmentArgs(
    val submission: SubmissionUI,
    val assignmentDueDate: String,
    val assignmentMaxPoints: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubmissionHistoryFragmentArgs {
            if (!CommonUtils.hasBundleKey(bundle, "bundle", SubmissionHistoryFragmentArgs::class.java, "submission")) {
                throw IllegalArgumentException("Required argument \"submission\" is missing and does not have an android:defaultValue")
            }
            // The interface check runs before any read, so a SubmissionUI type that is neither
            // Parcelable nor Serializable fails with UnsupportedOperationException even when the
            // key is present.
            val __submission : SubmissionUI?
            if (Parcelable::class.java.isAssignableFrom(SubmissionUI::class.java) ||
                Serializable::class.java.isAssignableFrom(SubmissionUI::class.java)) {
                // Bundle.get returns either a Parcelable or a Serializable value, so one untyped
                // read covers both storage forms the directions class may write. A stored value of
                // another type makes the cast throw ClassCastException.
                __submission = bundle.get("submission") as SubmissionUI?
            } else {
                throw UnsupportedOperationException(SubmissionUI::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (__submission == null) {
                throw IllegalArgumentException("Argument \"submission\" is marked as non-null but was passed a null value.")
            }
            // containsKey and the null check are separate steps: a key stored with a null string
            // passes the first and fails the second, which gives a different message.
            if (!bundle.containsKey("assignmentDueDate")) {
                throw IllegalArgumentException("Required argument \"assignmentDueDate\" is missing and does not have an android:defaultValue")
            }
            val __assignmentDueDate : String?
            __assignmentDueDate = bundle.getString("assignmentDueDate")
            if (__assignmentDueDate == null) {
                throw IllegalArgumentException("Argument \"assignmentDueDate\" is marked as non-null but was passed a null value.")
            }

            if (!bundle.containsKey("assignmentMaxPoints")) {
                throw IllegalArgumentException("Required argument \"assignmentMaxPoints\" is missing and does not have an android:defaultValue")
            }
            val __assignmentMaxPoints : String?
            __assignmentMaxPoints = bundle.getString("assignmentMaxPoints")
            if (__assignmentMaxPoints == null) {
                throw IllegalArgumentException("Argument \"assignmentMaxPoints\" is marked as non-null but was passed a null value.")
            }

            return SubmissionHistoryFragmentArgs(
                submission = __submission,
                assignmentDueDate = __assignmentDueDate,
                assignmentMaxPoints = __assignmentMaxPoints,
            )
        }
    }
}
