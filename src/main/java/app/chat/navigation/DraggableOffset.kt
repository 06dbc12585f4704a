/*
 * An offset the user drags (and a fling keeps moving), kept between [minimum] and [maximum]:
 * moveTo clamps, so a caller can see how far a move really went.
 */
package app.chat.navigation

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

class DraggableOffset(
    initial: Float = 0f,
    val minimum: Float = Float.NEGATIVE_INFINITY,
    val maximum: Float = Float.POSITIVE_INFINITY,
) {
    val offset: MutableFloatState = mutableFloatStateOf(initial.coerceIn(minimum, maximum))

    fun moveTo(value: Float) {
        offset.floatValue = value.coerceIn(minimum, maximum)
    }
}
