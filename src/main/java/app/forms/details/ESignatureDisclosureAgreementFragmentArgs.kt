/*
 * Reads the navigation arguments of the e-signature disclosure screen from a Bundle. fromBundle
 * needs all three keys: questionId and questionPosition as strings, and form as a FormV2UI. It
 * throws IllegalArgumentException when a key is absent or holds null, so every key must be put
 * before navigating.
 */
package app.forms.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.branelor.media.formsv2.details.models.FormV2UI
import java.io.Serializable

/**
 * questionPosition is kept as text, not as a number.
 */
data class ESignatureDisclosureAgreementFragmentArgs(
    val questionId: String,
    val questionPosition: String,
    val form: FormV2UI,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ESignatureDisclosureAgreementFragmentArgs {
            // The class loader lets the bundle unparcel FormV2UI, an app class, when form is read.
            bundle.setClassLoader(ESignatureDisclosureAgreementFragmentArgs::class.java.classLoader)
            val __questionId : String?
            if (bundle.containsKey("questionId")) {
                __questionId = bundle.getString("questionId")
                if (__questionId == null) {
                    throw IllegalArgumentException("Argument \"questionId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"questionId\" is missing and does not have an android:defaultValue")
            }
            val __questionPosition : String?
            if (bundle.containsKey("questionPosition")) {
                __questionPosition = bundle.getString("questionPosition")
                if (__questionPosition == null) {
                    throw IllegalArgumentException("Argument \"questionPosition\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"questionPosition\" is missing and does not have an android:defaultValue")
            }
            val __form : FormV2UI?
            if (bundle.containsKey("form")) {
                // A Bundle holds custom objects only as Parcelable or Serializable. Any other
                // FormV2UI type fails with UnsupportedOperationException before the lookup.
                if (Parcelable::class.java.isAssignableFrom(FormV2UI::class.java) ||
                    Serializable::class.java.isAssignableFrom(FormV2UI::class.java)) {
                    // The cast throws ClassCastException if another type is stored under form.
                    __form = bundle.get("form") as FormV2UI?
                } else {
                    throw UnsupportedOperationException(FormV2UI::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__form == null) {
                    throw IllegalArgumentException("Argument \"form\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"form\" is missing and does not have an android:defaultValue")
            }
            return ESignatureDisclosureAgreementFragmentArgs(__questionId, __questionPosition, __form)
        }
    }
}
