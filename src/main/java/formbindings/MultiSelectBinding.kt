/*
 * The multiple-choice dropdown row: the dropdown field showing how many options are picked, the
 * options container and the error row under it.
 */
package formbindings

import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.chat.ui5.ActionHolder

class MultiSelectBinding(
    @JvmField val rootLayout: ConstraintLayout,
    @JvmField val dropdown: AutoCompleteTextView,
    @JvmField val container: LinearLayout,
    @JvmField val errorLayout: ActionHolder,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootLayout
}
