/*
 * State of a swipeable (MultiActionLambda kind 8, default case): the offset (NaN before the first
 * drag), kept between minBound and maxBound, and the fling velocity.
 */
package app.swipe

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import app.swipescope.SwipeDragScope

class SwipeState(var minBound: Float = Float.NEGATIVE_INFINITY, var maxBound: Float = Float.POSITIVE_INFINITY) {
    val offsetState: MutableFloatState = mutableFloatStateOf(Float.NaN)

    val velocityState: MutableFloatState = mutableFloatStateOf(0f)

    val dragScope: Any = SwipeDragScope(this)

    /** The offset after a drag by [delta], starting from 0 before the first drag. */
    fun offsetForDelta(delta: Float): Float {
        val current = offsetState.floatValue.let { if (it.isNaN()) 0f else it }
        return (current + delta).coerceIn(minBound, maxBound)
    }
}
