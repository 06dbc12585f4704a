/*
 * State of an anchored drag (MultiActionLambda kind 8, case 1): the current offset (NaN before the
 * first drag), the fling velocity and the anchor positions the offset is kept between.
 */
package app.anchors

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

class AnchoredState(private var anchorSet: Anchors = Anchors(emptyMap())) {
    /** Anchor keys with their positions in pixels. */
    class Anchors(val positions: Map<Any?, Float>)

    /** The scope drags run in; it writes back into [state]. */
    class DragScope(val state: AnchoredState)

    val offsetState: MutableFloatState = mutableFloatStateOf(Float.NaN)

    val velocityState: MutableFloatState = mutableFloatStateOf(0f)

    val dragScope = DragScope(this)

    fun anchors(): Anchors = anchorSet

    fun updateAnchors(anchors: Anchors) {
        anchorSet = anchors
    }
}
