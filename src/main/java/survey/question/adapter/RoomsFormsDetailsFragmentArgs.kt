/*
 * Rebuilds the details screen's required form argument from a navigation Bundle and fails fast
 * when it is missing or unusable.
 */
package survey.question.adapter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.branelor.forms.ui.models.FormItemUI
import java.io.Serializable

data class RoomsFormsDetailsFragmentArgs(
    val form: FormItemUI,
    /** Opened from the surveys list: leaving goes to the home screen instead of back. */
    val sourceSurveys: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RoomsFormsDetailsFragmentArgs {
            // The class loader is set first so the bundle can unmarshal FormItemUI when it is
            // read.
            bundle.setClassLoader(RoomsFormsDetailsFragmentArgs::class.java.classLoader)
            val __form : FormItemUI?
            if (bundle.containsKey("form")) {
                // FormItemUI is checked at runtime, and a type that is neither Parcelable nor
                // Serializable throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(FormItemUI::class.java) ||
                        Serializable::class.java.isAssignableFrom(FormItemUI::class.java)) {
                    __form = bundle.get("form") as FormItemUI?
                } else {
                    throw UnsupportedOperationException(FormItemUI::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected the same way as a missing key,
                // with IllegalArgumentException.
                if (__form == null) {
                    throw IllegalArgumentException("Argument \"form\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"form\" is missing and does not have an android:defaultValue")
            }
            return RoomsFormsDetailsFragmentArgs(__form
                , sourceSurveys = bundle.getBoolean("sourceSurveys", false)
            )
        }
    }
}
