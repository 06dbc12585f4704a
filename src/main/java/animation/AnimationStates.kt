/*
 * AnimationState.copy of compose's animation core, in the shrunk call form: [defaults] has a bit set for
 * each argument that keeps the state's own value (bit 2 for the velocity).
 */
package animation

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.copy

object AnimationStates {

    @Suppress("UNCHECKED_CAST")
    fun copy(state: AnimationState<*, *>, value: Float, velocity: Float, defaults: Int): AnimationState<Float, AnimationVector1D> {
        val floatState = state as AnimationState<Float, AnimationVector1D>
        return if (defaults and 2 != 0) floatState.copy(value = value) else floatState.copy(value = value, velocity = velocity)
    }
}
