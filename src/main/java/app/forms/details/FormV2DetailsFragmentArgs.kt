/*
 * Rebuilds the details screen's navigation arguments from a Bundle. The form is required and must
 * be non-null, and each failure throws with its own message. The two flags are optional and
 * default to false.
 */
package app.forms.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs as i_2
import com.branelor.media.formsv2.details.models.FormV2UI
import java.io.Serializable
import util.CommonUtils

data class FormV2DetailsFragmentArgs(val form: FormV2UI, val sourceNewForm: Boolean, val moreSection: Boolean) : i_2 {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FormV2DetailsFragmentArgs {
            // A failed key check stops parsing before any value is read.
            if (!CommonUtils.hasBundleKey(bundle, "bundle", FormV2DetailsFragmentArgs::class.java, "form")) {
                throw IllegalArgumentException("Required argument \"form\" is missing and does not have an android:defaultValue")
            }
            val form: FormV2UI
            // This condition depends only on the class, so every call gets the same result. When
            // it passes, the untyped bundle value is cast, and a stored null is rejected.
            if (Parcelable::class.java.isAssignableFrom(FormV2UI::class.java) || Serializable::class.java.isAssignableFrom(FormV2UI::class.java)) {
                form = bundle["form"] as FormV2UI? ?: throw IllegalArgumentException("Argument \"form\" is marked as non-null but was passed a null value.")
            } else {
                throw UnsupportedOperationException(FormV2UI::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The containsKey guards make an absent flag the same as false. A bundle that holds
            // only "form" gives sourceNewForm = false and moreSection = false.
            val sourceNewForm = if (bundle.containsKey("sourceNewForm")) {
                bundle.getBoolean("sourceNewForm")
            } else {
                false
            }
            val moreSection = if (bundle.containsKey("moreSection")) {
                bundle.getBoolean("moreSection")
            } else {
                false
            }
            return FormV2DetailsFragmentArgs(form, sourceNewForm, moreSection)
        }
    }
}
