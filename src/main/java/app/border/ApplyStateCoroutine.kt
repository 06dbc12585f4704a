/*
 * Forwards the holder to emit, which suspends the caller as emit does.
 */
package app.border

import androidx.compose.foundation.interaction.MutableInteractionSource as ActiveMessageSet
import androidx.compose.foundation.interaction.Interaction as StateHolder

/** Emits [stateHolder] into this set. */
suspend fun ActiveMessageSet.applyStateCoroutine(stateHolder: StateHolder) {
    emit(stateHolder)
}
