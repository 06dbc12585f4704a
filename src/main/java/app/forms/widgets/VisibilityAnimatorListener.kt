/*
 * Reacts to animator events, choosing by type how to treat the untyped view. Kind 0 shows the
 * fragment's frameLayout at start and leaves it visible or invisible at end. Kind 1 settles an
 * AnimatedIndicator's state from the final animated value. Kind 2 drives an ExpandController's
 * fraction and resets its clippable layout. Kind 3 shows a tab container. Kind 4, and any kind
 * without its own branch, shows or hides a plain View. The visible flag means the target
 * visibility for kinds 0 and 4, the direction for kind 2, and a cancel marker for kinds 1 and 3.
 */
package app.forms.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.appcompat.widget.ScrollingTabContainerView
import app.animation.AnimatedIndicator
import app.ui.expand.ExpandController
import com.branelor.media.forms.ui.FormsFragment

/**
 * Shared animator listener; [type] selects which kind of target [view] holds and how it reacts.
 */
class VisibilityAnimatorListener : AnimatorListenerAdapter {

    val type: Int
    var visible: Boolean
    val view: Any?

    constructor(value: Any?, type: Int) {
        this.type = type
        this.view = value
        this.visible = false
    }

    constructor(value: Any?, animationSettlesVisibilityOfView: Boolean, type: Int) {
        this.type = type
        this.view = value
        this.visible = animationSettlesVisibilityOfView
    }

    /**
     * Builds kind 4: with forward the box is shown when the animation starts, otherwise it is made
     * invisible when it ends.
     */
    constructor(box: View, forward: Boolean) {
        this.type = 4
        this.visible = forward
        this.view = box
    }

    override fun onAnimationCancel(animator: Animator) {
        when (type) {

            // Marks the cancel, because Animator also calls onAnimationEnd after a cancel; that
            // next end call is then skipped.
            1 -> visible = true

            3 -> visible = true
            else -> {
                super.onAnimationCancel(animator)
            }
        }
    }

    override fun onAnimationEnd(animator: Animator) {
        when (type) {
            0 -> {
                super.onAnimationEnd(animator)
                val fragment = view as FormsFragment
                fragment.binding?.frameLayout?.visibility = if (visible) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            }

            1 -> {
                // A cancelled run only clears the marker, so a cancelled animation never changes
                // the indicator state.
                if (visible) visible = false
                else {

                    val indicator = view as AnimatedIndicator
                    val currentValue = indicator.animator.animatedValue as Float
                    // The test is an exact match: a run that finishes at 0.0f resets to state 0,
                    // while any other final value, such as 1.0f, sets state 2.
                    if (currentValue == 0.0f) {
                        indicator.state = 0
                        indicator.updateState(indicator.state)
                    } else {
                        indicator.state = 2
                        indicator.view.invalidate()
                    }
                }
            }

            2 -> {
                // With visible true the fraction goes from 0 at start to 1 at end; with false it
                // goes from 1 to 0.
                val progress = if (visible) 1f else 0f
                val controller = view as ExpandController
                controller.setFraction(progress)
                // reset the clip path and corner radius of the rounded layout
                val layout = controller.clippableLayout
                layout.B = null
                layout.C = 0f
                layout.invalidate()
            }

            3 -> {
                val v = view as ScrollingTabContainerView

                // After a cancel the marker is true, so visibility is left as it was;
                // onAnimationStart resets the marker for each run.
                if (!visible) v.visibility = View.VISIBLE
            }

            else -> {

                // Reached by kind 4 and by any kind without a branch; the view must then be a
                // View, or the cast throws.
                if (!visible) {
                    val box = view as View
                    box.visibility = View.INVISIBLE
                }

            }
        }
    }

    override fun onAnimationStart(animator: Animator) {
        when (type) {
            0 -> {
                super.onAnimationStart(animator)
                val fragment = view as FormsFragment
                fragment.binding?.frameLayout?.visibility = View.VISIBLE
            }

            2 -> {
                val controller = view as ExpandController
                val progress = if (visible) 0f else 1f
                controller.setFraction(progress)
            }

            3 -> {
                val v = view as ScrollingTabContainerView
                v.visibility = View.VISIBLE

                visible = false
            }

            4 -> {
                if (visible) {
                    val box = view as View
                    box.visibility = View.VISIBLE
                }
            }

            else -> {
                super.onAnimationStart(animator)
            }
        }
    }

}
