/*
 * A pick in a single choice list of a forms section's form: the header shows the picked choice and
 * the list closes again.
 */
package formbuilder

import android.transition.TransitionManager
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import app.forms.model.FormField

class GroupCheckedListener(
    private val group: RadioGroup,
    private val builder: FormLayoutBuilder,
    private val selectionView: TextView,
    private val field: FormField,
    private val divider: View,
    private val arrowView: ImageView,
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        val picked = radioGroup.findViewById<RadioButton>(checkedId)
        selectionView.text = picked?.text ?: field.emptyText
        TransitionManager.beginDelayedTransition(builder.root)
        group.visibility = View.GONE
        arrowView.setImageState(intArrayOf(-android.R.attr.state_checked), true)
    }
}
