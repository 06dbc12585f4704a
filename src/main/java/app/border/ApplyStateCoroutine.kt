/*
 * Forwards the holder to emit, which suspends the caller as emit does.
 */
package app.border

import app.chat.flow2.ActiveMessageSet
import app.chat.flow2.StateHolder

/** Emits [stateHolder] into this set. */
suspend fun ActiveMessageSet.applyStateCoroutine(stateHolder: StateHolder) {
    emit(stateHolder)
}
