/*
 * Toggles an ExpandableTextView on click. Any mode other than 0 first starts a delayed transition
 * on the view's parent, which animates the change.
 */
package app.assignment.listeners

import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import com.branelor.core.ui.customviews.ExpandableTextView

class ExpandableClickListener(
    private val textView: ExpandableTextView,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                textView.toggle()
            }
            else -> {
                val parent = textView.parent
                // With no parent, or a parent that is not a ViewGroup, the animation is skipped
                // but the toggle still happens.
                if (parent is ViewGroup) {
                    TransitionManager.beginDelayedTransition(parent)
                }
                textView.toggle()
            }
        }
    }
}
