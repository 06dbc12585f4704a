package socket

import socketstate.ConnectedInfo

/** Event: the socket connected again, for the given reason. */
data class ReconnectEvent(val connection: ConnectedInfo, val reason: ReconnectReason)
