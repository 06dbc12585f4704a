/*
 * Packs one AssignmentUI into a Bundle for the preview_google_classroom action, picking the Bundle
 * write from the type's interfaces each time arguments is read.
 */
package app.assignment.listeners

import android.os.Bundle
import android.os.Parcelable
import com.branelor.submit.assignment.AssignmentUI
import java.io.Serializable
import androidx.navigation.NavDirections

data class PreviewGoogleClassroomDirections(
    val assignment: AssignmentUI,
) : NavDirections {
    override val actionId: Int = R.id.preview_google_classroom
    override val arguments: Bundle
        get() = Bundle().apply {
            // Parcelable is tested first, so a type that implements both interfaces is stored as
            // Parcelable. A type that implements neither makes every read of arguments throw.
            if (Parcelable::class.java.isAssignableFrom(AssignmentUI::class.java)) {
                putParcelable("assignment", assignment as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AssignmentUI::class.java)) {
                putSerializable("assignment", assignment as Serializable)
            } else {
                throw UnsupportedOperationException(AssignmentUI::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    override fun toString(): String = "PreviewGoogleClassroom(assignment=$assignment)"
}
