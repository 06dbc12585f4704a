/*
 * Builds a state machine from a table: the initial state, for each state class the handlers of
 * the event classes it reacts to, and a default handler for any other event. A handler takes the
 * current state and the event and returns the next state. onEvent runs one event through it.
 */
package app.fsm

import kotlin.reflect.KClass

class StateMachineBuilder {
    var initialState: Any? = null
    var defaultHandler: Function2<*, *, *>? = null
    val stateTransitions: MutableMap<KClass<*>, Map<KClass<*>, Function2<*, *, *>>> = LinkedHashMap()

    fun build(): StateMachine = StateMachine(initialState, defaultHandler, stateTransitions.toMap())
}

class StateMachine(
    initialState: Any?,
    private val defaultHandler: Function2<*, *, *>?,
    private val transitions: Map<KClass<*>, Map<KClass<*>, Function2<*, *, *>>>,
) {
    var state: Any? = initialState
        private set

    /** Moves to the state the matching handler returns; without one the default handler decides. */
    @Suppress("UNCHECKED_CAST")
    fun onEvent(event: Any) {
        val current = state ?: return
        val handler = transitions[current::class]?.get(event::class) ?: defaultHandler ?: return
        state = (handler as Function2<Any, Any, Any?>).invoke(current, event)
    }
}
