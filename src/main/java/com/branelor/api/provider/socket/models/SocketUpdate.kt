package com.branelor.api.provider.socket.models

/**
 * What the socket hands on to its reader: an ACTION message, or (message null) the failure that
 * ended the socket.
 */
data class SocketUpdate(val message: Message?, val exception: Throwable? = null)
