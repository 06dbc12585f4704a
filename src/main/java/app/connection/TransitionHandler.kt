/*
 * The connection's transitions, one handler object per (state, event) pair of the table that
 * LambdaDispatcher (case 16) registers; kind names the pair. Each returns the state the
 * connection moves to: a connect from a failed or closed socket starts connecting again, errors
 * and timeouts fail it, close and disconnect requests close it, a pause parks it, and an event the
 * state does not care about keeps it where it is.
 */
package app.connection

/** Handlers of the loading, failed, synced, paused, closing and closed states. */
class TransitionHandler(private val kind: Int) : (ConnectionState, ConnectionEvent) -> ConnectionState {
    override fun invoke(state: ConnectionState, event: ConnectionEvent): ConnectionState = when (kind) {
        // Failed
        0 -> FailedState
        2 -> ClosedState
        3 -> ConnectingState
        4 -> PausedState
        5 -> IdleState
        // Loading
        1 -> ClosedState
        12 -> ConnectingState
        23, 28 -> FailedState
        29 -> ClosingState
        // Synced
        6, 11 -> SyncedState
        7, 10 -> ClosingState
        8 -> PendingState(event)
        9 -> FailedState
        13 -> PausedState
        // Paused, Closing, Closed and Connecting
        14, 15, 25 -> ConnectingState
        16 -> ClosedState
        27 -> ConnectingState
        17, 19, 22, 24 -> ClosingState
        18, 20, 21 -> ClosedState
        26 -> ClosedState
        else -> state
    }
}

/** Handlers of the loading state's resume and pause and of the connecting state. */
class ExtraTransitionHandler(private val kind: Int) : (ConnectionState, ConnectionEvent) -> ConnectionState {
    override fun invoke(state: ConnectionState, event: ConnectionEvent): ConnectionState = when (kind) {
        // Loading
        0 -> LoadEvent
        1 -> PausedState
        // Connecting: the socket opened, the first sync starts
        2 -> LoadEvent
        3, 4 -> FailedState
        5 -> ClosingState
        6 -> ConnectingState
        7 -> PendingState(event)
        else -> state
    }
}
