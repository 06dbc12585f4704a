/*
 * The connection's handlers that belong to the chat coordinator: kind 0 is the default for an
 * event a state has no transition for (the state stays), kind 1 a resume from the background
 * (the coordinator connects again).
 */
package app.connection

import app.chat4.ChatCoordinator

class CoordinatorTransitionHandler(
    val coordinator: ChatCoordinator,
    private val kind: Int,
) : (ConnectionState, ConnectionEvent) -> ConnectionState {
    override fun invoke(state: ConnectionState, event: ConnectionEvent): ConnectionState =
        if (kind == 1) ConnectingState else state
}
