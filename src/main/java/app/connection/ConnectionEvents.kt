/*
 * What can happen to the chat socket's connection: asked to connect or disconnect, a retry, a
 * timeout, an error, the socket closed, the app resumed or paused, a reconnect after a network
 * change, and a reset after a failure. Each is also a SocketEvent, so listeners can be told.
 */
package app.connection

import app.socket.events.SocketEvent

sealed interface ConnectionEvent : SocketEvent

object ConnectEvent : ConnectionEvent
object DisconnectEvent : ConnectionEvent
object RetryEvent : ConnectionEvent
object TimeoutEvent : ConnectionEvent
object ErrorEvent : ConnectionEvent
object CloseEvent : ConnectionEvent
object ResumeEvent : ConnectionEvent
object PauseEvent : ConnectionEvent
object ReconnectEvent : ConnectionEvent
object ResetEvent : ConnectionEvent
