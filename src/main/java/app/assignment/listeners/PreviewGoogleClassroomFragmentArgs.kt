/*
 * Holds the one required assignment argument for the preview fragment and rebuilds it from a
 * Bundle. fromBundle checks in turn that the argument is present, that AssignmentUI can be stored
 * in a Bundle at all, and that the stored value is not null, throwing at the first check that
 * fails. equals, hashCode and toString depend only on the assignment.
 */
package app.assignment.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.branelor.submit.assignment.AssignmentUI
import java.io.Serializable
import util.CommonUtils

/**
 * A simple [NavArgs] implementation to provide arguments for [PreviewGoogleClassroomFragment].
 *
 * @param assignment The assignment passed to the fragment.
 */
data class PreviewGoogleClassroomFragmentArgs(
    val assignment: AssignmentUI,
) : NavArgs {
    companion object {
        /**
         * Creates PreviewGoogleClassroomFragmentArgs from bundle extracting arguments.
         *
         * @param bundle Argument values for this fragment.
         * @return The instance of PreviewGoogleClassroomFragmentArgs.
         */
        @JvmStatic
        fun fromBundle(
            bundle: Bundle,
        ): PreviewGoogleClassroomFragmentArgs {
            // When this check fails there is no default value to fall back on, so the else branch
            // throws IllegalArgumentException.
            if (CommonUtils.containsArgument(bundle, "bundle", PreviewGoogleClassroomFragmentArgs::class.java, "assignment")) {
                // This tests the AssignmentUI class, not the stored value, so it gives the same
                // result for every bundle.
                if (!Parcelable::class.java.isAssignableFrom(AssignmentUI::class.java) &&
                    !Serializable::class.java.isAssignableFrom(AssignmentUI::class.java)
                ) {
                    throw UnsupportedOperationException(
                        AssignmentUI::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum.",
                    )
                }
                // The nullable cast lets a key that holds null reach the explicit check below,
                // which reports it as a null argument rather than a missing one. A value of
                // another type throws ClassCastException here instead.
                val assignment = bundle.get("assignment") as AssignmentUI?
                if (assignment == null) {
                    throw IllegalArgumentException("Argument \"assignment\" is marked as non-null but was passed a null value.")
                }
                return PreviewGoogleClassroomFragmentArgs(assignment)
            } else {
                throw IllegalArgumentException("Required argument \"assignment\" is missing and does not have an android:defaultValue")
            }
        }
    }

    /**
     * Two instances are equal exactly when their assignments are equal, which keeps equals
     * consistent with hashCode, since hashCode hashes only the assignment.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PreviewGoogleClassroomFragmentArgs) return false

        if (assignment != other.assignment) return false

        return true
    }

    override fun hashCode(): Int {
        return assignment.hashCode()
    }

    override fun toString(): String {
        return "PreviewGoogleClassroomFragmentArgs(assignment=$assignment)"
    }
}
