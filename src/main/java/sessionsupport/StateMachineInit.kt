package sessionsupport

import statemachine.SocketStateMachine

/** Builds the socket state machine on first use (kind 6: one machine per owner). */
class StateMachineInit(private val owner: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any = SocketStateMachine()
}
