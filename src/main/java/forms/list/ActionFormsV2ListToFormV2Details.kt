/*
 * Builds the navigation action from the forms list to a form's details. It supplies the action id
 * and a bundle that carries the form under "form" plus a "sourceNewForm" flag that is always true.
 * Equality, hashing and toString depend only on the form.
 */
package forms.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.branelor.media.formsv2.R
import com.branelor.media.formsv2.details.models.FormV2UI
import java.io.Serializable

/** Navigates from the forms list to the details of [form], always flagged as opened from a new form. */
class ActionFormsV2ListToFormV2Details(val form: FormV2UI) : NavDirections {

    override val actionId: Int
        get() = R.id.action_forms_v2_list_to_form_v2_details

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The check is on the declared type FormV2UI, not on the instance, so every form takes
            // the same branch. When a type has both interfaces, Parcelable wins.
            if (Parcelable::class.java.isAssignableFrom(FormV2UI::class.java)) {
                bundle.putParcelable("form", form as Parcelable)
            } else {
                // If FormV2UI has neither interface, building the bundle throws instead of storing
                // a form the bundle cannot hold.
                if (!Serializable::class.java.isAssignableFrom(FormV2UI::class.java)) {
                    throw UnsupportedOperationException(
                        FormV2UI::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                bundle.putSerializable("form", form as Serializable)
            }
            bundle.putBoolean("sourceNewForm", true)
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionFormsV2ListToFormV2Details) {
            return false
        }
        // Only the form decides equality, since the flag never varies; hashCode follows the same
        // rule.
        return form == other.form
    }

    /**
     * true.hashCode() is 1231, so a form hashing to 10 gives 10 * 31 + 1231 = 1541.
     */
    override fun hashCode(): Int = form.hashCode() * 31 + true.hashCode()

    override fun toString(): String =
        "ActionFormsV2ListToFormV2DetailsFragment(form=$form, sourceNewForm=true)"
}
