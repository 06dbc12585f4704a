/*
 * The connection handlers of the pending, idle and failed states and of the loading state's
 * connect (see app.connection.TransitionHandler for the table they belong to).
 */
package app.transitions

import app.connection.ClosedState
import app.connection.ClosingState
import app.connection.ConnectingState
import app.connection.ConnectionEvent
import app.connection.ConnectionState
import app.connection.FailedState
import app.connection.PendingState
import app.connection.SyncedState

/** Handlers of the pending, idle and failed states and the loading state's connect. */
class SharedTransitionHandler(private val kind: Int) : (ConnectionState, ConnectionEvent) -> ConnectionState {
    override fun invoke(state: ConnectionState, event: ConnectionEvent): ConnectionState = when (kind) {
        // Loading: connected and synced
        20 -> SyncedState
        // Pending
        17 -> ClosedState
        18, 23 -> ConnectingState
        19, 21 -> FailedState
        22 -> ClosingState
        24 -> PendingState(event)
        // Idle
        25, 26, 27 -> ConnectingState
        // Failed
        28 -> ConnectingState
        29 -> ClosedState
        else -> state
    }
}
