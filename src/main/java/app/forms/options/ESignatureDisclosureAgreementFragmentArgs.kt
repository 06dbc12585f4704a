/*
 * Rebuilds the e-signature disclosure screen's navigation arguments from a Bundle. It checks that
 * each required key is present and non-null in a fixed order, and throws on the first one that
 * fails.
 */
package app.forms.options

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.branelor.forms.ui.models.FormItemUI
import java.io.Serializable

data class ESignatureDisclosureAgreementFragmentArgs(
    val form: FormItemUI,
    val questionId: String,
    val questionPosition: String
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ESignatureDisclosureAgreementFragmentArgs {
            // The Bundle needs this class's loader so that a Parcelable FormItemUI can be
            // unmarshalled when it is read below.
            bundle.setClassLoader(ESignatureDisclosureAgreementFragmentArgs::class.java.classLoader)
            // A missing key and a key stored with a null value throw different
            // IllegalArgumentException messages. Callers must put all three keys even though the
            // constructor has no defaults.
            if (!bundle.containsKey("form")) {
                throw IllegalArgumentException("Required argument \"form\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(FormItemUI::class.java) && !Serializable::class.java.isAssignableFrom(
                    FormItemUI::class.java
                )
            ) {
                throw UnsupportedOperationException("${FormItemUI::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            } else {
                val form = bundle.get("form") as FormItemUI?
                    ?: throw IllegalArgumentException("Argument \"form\" is marked as non-null but was passed a null value.")
                if (!bundle.containsKey("questionId")) {
                    throw IllegalArgumentException("Required argument \"questionId\" is missing and does not have an android:defaultValue")
                } else {
                    // getString returns null both for a null value and for a value that is not a
                    // String, and either case throws here.
                    val questionId = bundle.getString("questionId")
                        ?: throw IllegalArgumentException("Argument \"questionId\" is marked as non-null but was passed a null value.")
                    if (!bundle.containsKey("questionPosition")) {
                        throw IllegalArgumentException("Required argument \"questionPosition\" is missing and does not have an android:defaultValue")
                    } else {
                        // questionPosition is read as a String, so a position stored as an Int
                        // fails this check.
                        val questionPosition = bundle.getString("questionPosition")
                            ?: throw IllegalArgumentException("Argument \"questionPosition\" is marked as non-null but was passed a null value.")
                        return ESignatureDisclosureAgreementFragmentArgs(
                            form,
                            questionId,
                            questionPosition
                        )
                    }
                }
            }
        }
    }
}
