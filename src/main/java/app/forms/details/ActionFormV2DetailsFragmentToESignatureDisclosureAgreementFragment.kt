/*
 * Describes one navigation action that carries a form together with a question id and a question
 * position, both passed as strings. The action id is a fixed resource id. Each read of arguments
 * builds a new Bundle. The form is stored as a Parcelable when its class implements Parcelable,
 * otherwise as a Serializable, and any other type throws.
 */
package app.forms.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections as E_2
import com.branelor.media.formsv2.details.models.FormV2UI
import java.io.Serializable

data class ActionFormV2DetailsFragmentToESignatureDisclosureAgreementFragment(
    val form: FormV2UI,
    val questionId: String,
    val questionPosition: String
) : E_2 {
    override val actionId: Int
        get() = 2131361868

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("questionId", questionId)
            bundle.putString("questionPosition", questionPosition)
            val parcelable = Parcelable::class.java
            val formClass = FormV2UI::class.java
            // Parcelable is checked first, so it wins if the class implements both. The check
            // looks at the class rather than at the instance, so every instance takes the same
            // branch.
            if (parcelable.isAssignableFrom(formClass)) {
                bundle.putParcelable("form", form as Parcelable)
            } else {
                val serializable = Serializable::class.java
                if (serializable.isAssignableFrom(formClass)) {
                    bundle.putSerializable("form", form as Serializable)
                } else {
                    throw UnsupportedOperationException(formClass.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return bundle
        }
}
