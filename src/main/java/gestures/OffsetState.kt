package gestures

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

/** The offset of a draggable element, clamped to [min]..[max]; reading it in composition tracks changes. */
class OffsetState(initial: Float = 0f, private val min: Float = Float.NEGATIVE_INFINITY, private val max: Float = Float.POSITIVE_INFINITY) {
    private val state: MutableFloatState = mutableFloatStateOf(initial)

    /** The current offset. */
    val offsetValue = OffsetValue(state)

    fun updateOffset(value: Float) {
        state.floatValue = value.coerceIn(min, max)
    }

    /** Read access to the offset. */
    class OffsetValue(private val state: MutableFloatState) {
        fun floatValue(): Float = state.floatValue
    }
}
