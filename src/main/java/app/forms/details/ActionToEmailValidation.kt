package app.forms.details

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Navigation action from the forms v2 details screen to the e-signature e-mail step, with the
 * form's unique id (the id the one-time code is mailed for).
 */
data class ActionToEmailValidation(val formUniqueId: String) : NavDirections {
    override val actionId: Int
        get() = 2131361869

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("formUniqueId", formUniqueId)
            return bundle
        }
}
