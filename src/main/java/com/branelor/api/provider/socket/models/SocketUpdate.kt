package com.branelor.api.provider.socket.models

/** An ACTION message handed on from the socket to its reader. */
data class SocketUpdate(val message: Message)
