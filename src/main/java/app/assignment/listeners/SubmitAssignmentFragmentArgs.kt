/*
 * Rebuilds the submit-assignment screen's navigation arguments from a Bundle, reading the string
 * under the same assignmentId key that SubmitAssignment writes.
 */
package app.assignment.listeners

import android.os.Bundle
import androidx.navigation.NavArgs
import util.CommonUtils

data class SubmitAssignmentFragmentArgs(
    val assignmentId: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubmitAssignmentFragmentArgs {
            val __assignmentId : String?
            if (CommonUtils.hasBundleKey(bundle, "bundle", SubmitAssignmentFragmentArgs::class.java, "assignmentId")) {
                __assignmentId = bundle.getString("assignmentId")
                if (__assignmentId == null) {
                    throw IllegalArgumentException("Argument \"assignmentId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"assignmentId\" is missing and does not have an android:defaultValue")
            }
            return SubmitAssignmentFragmentArgs(__assignmentId)
        }
    }
}
