/*
 * Describes navigation from the forms list to form details. It carries the form in a Bundle under
 * the key "form". Equality, hashing and toString depend only on the form, so two actions for equal
 * forms are interchangeable.
 */
package app.forms2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.branelor.forms.R
import com.branelor.forms.ui.models.FormItemUI
import java.io.Serializable

class FormDetailsAction(val form: FormItemUI) : NavDirections {
    override val actionId: Int
        get() = R.id.action_roomsFormsFragment_to_roomsFormDetailsFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check uses FormItemUI's class, not the runtime instance. Parcelable wins when
            // both interfaces apply, and a new Bundle is built on every access.
            if (Parcelable::class.java.isAssignableFrom(FormItemUI::class.java)) {
                result.putParcelable("form", this.form as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FormItemUI::class.java)) {
                result.putSerializable("form", this.form as Serializable)
            } else {
                // This is thrown on every read of arguments when FormItemUI implements neither
                // interface.
                throw UnsupportedOperationException(FormItemUI::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        else if (other !is FormDetailsAction) return false

        if (form != other.form) return false

        return true
    }

    /**
     * The hash uses the same single field as equals, so equal actions always hash alike.
     */
    override fun hashCode(): Int {
        return form.hashCode()
    }

    override fun toString(): String {
        return "ActionRoomsFormsFragmentToRoomsFormDetailsFragment(form=$form)"
    }
}
