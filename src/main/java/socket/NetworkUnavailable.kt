package socket

/** Event: the device lost its network connection. */
data object NetworkUnavailable
