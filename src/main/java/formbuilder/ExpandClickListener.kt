/*
 * Opens and closes a single choice list of a forms section's form (kind 0): the list and the
 * divider under it show or hide, and the arrow shows the list's state as checked or unchecked.
 */
package formbuilder

import android.transition.TransitionManager
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

class ExpandClickListener(
    private val builder: FormLayoutBuilder,
    private val divider: View,
    private val selectionView: TextView,
    private val group: RadioGroup,
    private val arrowView: ImageView,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        TransitionManager.beginDelayedTransition(builder.root)
        val open = group.visibility != View.VISIBLE
        group.visibility = if (open) View.VISIBLE else View.GONE
        divider.visibility = group.visibility
        val state = if (open) android.R.attr.state_checked else -android.R.attr.state_checked
        arrowView.setImageState(intArrayOf(state), true)
    }
}
