/*
 * An indicator drawn over a view while its animator runs from 0 to 1 (VisibilityAnimatorListener
 * kind 1): state 0 is at rest, 1 animating, 2 held at the animated value; updateState redraws.
 */
package app.animation

import android.animation.ValueAnimator
import android.view.View

class AnimatedIndicator(val view: View) {
    val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
    var state: Int = 0

    fun updateState(state: Int) {
        this.state = state
        view.invalidate()
    }
}
