/*
 * Collects the parts of a finite state machine as the chat client's user state machine is
 * declared: the handler for events no state handles, the initial state, and per state class the
 * handlers keyed by event class (each takes the current state and the event and returns the next
 * state).
 */
package statemachine

import kotlin.reflect.KClass

class StateMachineBuilder {
    var defaultHandler: Function2<*, *, *>? = null
    var initialState: Any? = null
    val stateFunctions: MutableMap<KClass<*>, Map<KClass<*>, Function2<*, *, *>>> = linkedMapOf()
}
