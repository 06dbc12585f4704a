/*
 * The chat socket's state: every event handed to it becomes the current state, which observers
 * collect from states.
 */
package statemachine

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SocketStateMachine {
    private val current = MutableStateFlow<Any?>(null)

    val states: StateFlow<Any?> = current.asStateFlow()

    suspend fun handle(event: Any) {
        current.value = event
    }
}
