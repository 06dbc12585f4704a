/*
 * The states of the chat socket's connection: idle (never connected), connecting, loading (the
 * socket is open and the first sync runs; named LoadEvent where the table registers it), synced,
 * pending (an event arrived mid-connect and waits for the connection), paused (app in the
 * background), closing, closed and failed.
 */
package app.connection

import app.socket.events.SocketEvent

sealed interface ConnectionState

object IdleState : ConnectionState
object ConnectingState : ConnectionState
object LoadEvent : ConnectionState
object SyncedState : ConnectionState
object PausedState : ConnectionState
object ClosingState : ConnectionState
object ClosedState : ConnectionState
object FailedState : ConnectionState

/** Waiting for the connection with [event], which listeners get once it is handled. */
data class PendingState(val event: SocketEvent) : ConnectionState
