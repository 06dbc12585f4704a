package app.socket.message

/**
 * The kind of a socket message, picked by the "type" value it arrives with. A message without a
 * type, or with one that matches no aliases, is a plain MESSAGE.
 */
enum class MessageType(val aliases: List<String>) {
    PING(listOf("ping")),
    CONFIRM(listOf("welcome", "confirm_subscription")),
    ACTION(listOf("action")),
    EVENT(listOf("event")),
    MESSAGE(listOf("message"))
}
