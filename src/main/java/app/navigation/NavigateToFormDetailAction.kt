/*
 * Describes a navigation action to the form detail destination, carrying one FormItemUI under the
 * key form. Equality and hash follow the form alone. getArguments picks Parcelable or Serializable
 * storage from what FormItemUI implements at runtime.
 */
package app.navigation

import android.os.Bundle
import com.branelor.app.R
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.branelor.forms.ui.models.FormItemUI
import java.io.Serializable

class NavigateToFormDetailAction(
    val form: FormItemUI
) : NavDirections {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToFormDetailAction) return false
        if (form != other.form) return false
        return true
    }

    /**
     * Consistent with equals: equal forms give equal hashes.
     */
    override fun hashCode(): Int {
        return form.hashCode()
    }

    override fun toString(): String {
        return StringBuilder().append("NavigateToFormDetail(form=").append(form).
                append(")").
                toString()
    }

    override val actionId: Int get() {
        return R.id.action_navigateToFormDetail
    }

    override val arguments: Bundle get() {
        return Bundle().run {
            // Parcelable takes precedence. If FormItemUI implements neither interface, building
            // the arguments throws UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(FormItemUI::class.java)) {
                putParcelable("form", form as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FormItemUI::class.java)) {
                putSerializable("form", form as Serializable)
            } else {
                throw UnsupportedOperationException(
                    FormItemUI::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            this
        }
    }
}
