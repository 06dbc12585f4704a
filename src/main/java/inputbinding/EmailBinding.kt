/*
 * View binding of the survey's e-mail (layout 2131558650, variant 7) and phone number (layout
 * 2131558654, variant 8) rows: the answer field, the "number/total" title, the question text with
 * its optional marker and description, the error text and the divider.
 */
package inputbinding

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

class EmailBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val emailInput: EditText,
    @JvmField val optionalIndicator: TextView,
    @JvmField val questionText: TextView,
    @JvmField val description: TextView,
    @JvmField val title: TextView,
    @JvmField val errorView: TextView,
    @JvmField val divider: View,
    @JvmField val variant: Int,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
