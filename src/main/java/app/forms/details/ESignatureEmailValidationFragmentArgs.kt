/*
 * Reads formUniqueId, the one navigation argument of the e-mail validation screen, from a Bundle.
 * fromBundle throws IllegalArgumentException when the key is missing or its value is null.
 */
package app.forms.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class ESignatureEmailValidationFragmentArgs(
    val formUniqueId: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ESignatureEmailValidationFragmentArgs {
            bundle.setClassLoader(ESignatureEmailValidationFragmentArgs::class.java.classLoader)
            val __formUniqueId : String?
            if (bundle.containsKey("formUniqueId")) {
                // getString also yields null when the stored value is not a String, so that case
                // fails as a null value.
                __formUniqueId = bundle.getString("formUniqueId")
                if (__formUniqueId == null) {
                    throw IllegalArgumentException("Argument \"formUniqueId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"formUniqueId\" is missing and does not have an android:defaultValue")
            }
            return ESignatureEmailValidationFragmentArgs(__formUniqueId)
        }
    }
}
