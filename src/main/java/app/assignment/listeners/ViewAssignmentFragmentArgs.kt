/*
 * Rebuilds the assignment ID argument from a navigation Bundle. fromBundle throws
 * IllegalArgumentException when the key is absent or holds null, so a built instance always has a
 * non-null ID.
 */
package app.assignment.listeners

import android.os.Bundle
import androidx.navigation.NavArgs
import util.CommonUtils

data class ViewAssignmentFragmentArgs(
    val assignmentId: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ViewAssignmentFragmentArgs {
            if (!CommonUtils.hasBundleKey(bundle, "bundle", ViewAssignmentFragmentArgs::class.java, "assignmentId")) {
                throw IllegalArgumentException("Required argument \"assignmentId\" is missing and does not have an android:defaultValue")
            }
            // The elvis branch handles a key that is present but stored as null, which the
            // presence check above lets through.
            return ViewAssignmentFragmentArgs(
                assignmentId = bundle.getString("assignmentId")
                    ?: throw IllegalArgumentException("Argument \"assignmentId\" is marked as non-null but was passed a null value."),
            )
        }
    }
}
