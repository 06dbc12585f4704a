/*
 * The drag block of AnchoredDraggableState.animateTo under its shrunk name (U.k_2): animates the
 * offset from where it is (0 before the first layout) to the target anchor, starting at
 * [velocity], with the state's animation spec. A target without an anchor leaves the offset alone.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package U

import androidx.compose.animation.core.animate
import androidx.compose.material3.internal.AnchoredDragScope
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.material3.internal.DraggableAnchors

fun k_2(
    state: AnchoredDraggableState<Any?>,
    velocity: Float,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
): suspend AnchoredDragScope.(DraggableAnchors<Any?>, Any?) -> Unit = { anchors, target ->
    val targetOffset = anchors.positionOf(target)
    if (!targetOffset.isNaN()) {
        val start = if (state.offset.isNaN()) 0f else state.offset
        animate(start, targetOffset, velocity, state.animationSpec) { value, currentVelocity ->
            dragTo(value, currentVelocity)
        }
    }
}
