/*
 * Settles an ExpandableTextView's size limits once an expand or collapse animator ends. Both
 * branches reset the height to WRAP_CONTENT, so the view sizes to its text instead of keeping a
 * fixed height.
 */
package app.ui5

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewGroup
import com.branelor.core.ui.customviews.ExpandableTextView

class ExpandAnimatorListener(private val view: ExpandableTextView, private val animMode: Int) :
    AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        // Mode 0 restores the line limit; other modes clear the height limits.
        when (animMode) {
            0 -> {
                // Collapse: restores collapsedMaxLines and calls onCollapsed before the layout
                // change.
                view.maxLines = view.collapsedMaxLines
                view.onCollapsed()
                val params = view.layoutParams
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Reassigning layoutParams makes the view request a new layout with the changed
                // height.
                view.layoutParams = params
            }
            else -> {
                // Expand: removes the max and min height bounds so the full text can show.
                view.maxHeight = Int.MAX_VALUE
                view.minHeight = 0
                val params = view.layoutParams
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                view.layoutParams = params
            }
        }
    }
}
