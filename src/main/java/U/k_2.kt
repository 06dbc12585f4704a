/*
 * The drag block of AnchoredDraggableState.animateTo under its shrunk name (U.k_2): animates the
 * offset from where it is (0 before the first layout) to the target anchor, starting at
 * [velocity], with a spring. A target without an anchor leaves the offset alone.
 */
package U

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors

fun k_2(
    state: AnchoredDraggableState<Any?>,
    velocity: Float,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
): suspend AnchoredDragScope.(DraggableAnchors<Any?>, Any?) -> Unit = { anchors, target ->
    val targetOffset = anchors.positionOf(target)
    if (!targetOffset.isNaN()) {
        val start = if (state.offset.isNaN()) 0f else state.offset
        animate(start, targetOffset, velocity, spring()) { value, currentVelocity ->
            dragTo(value, currentVelocity)
        }
    }
}
