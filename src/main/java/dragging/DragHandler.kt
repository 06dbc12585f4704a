package dragging

import gestures.OffsetState

/** Moves [offsetState] by each drag delta it is given. */
class DragHandler(val offsetState: OffsetState = OffsetState()) {
    fun onDrag(delta: Float) = offsetState.updateOffset(offsetState.offsetValue.floatValue() + delta)
}
