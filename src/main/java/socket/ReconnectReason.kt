package socket

/** Why the socket reconnects. */
enum class ReconnectReason {
    AUTOMATIC_RECONNECTION,
    USER_RECONNECTION,
}
