package app.socket.message

/**
 * The kind of a socket message, picked by the "type" value it arrives with. A message without a
 * type, or with one that matches no aliases, is a plain MESSAGE. The badge socket's graphql-ws
 * frames (SubscriptionInit's "connection_init", the "start" and "stop" commands) are answered
 * with "ka" keep-alives, "connection_ack" and "start_ack", and "data" frames carrying the update
 * under "payload".
 */
enum class MessageType(val aliases: List<String>) {
    PING(listOf("ping", "ka")),
    CONFIRM(listOf("welcome", "confirm_subscription", "connection_ack", "start_ack")),
    ACTION(listOf("action", "data")),
    EVENT(listOf("event")),
    MESSAGE(listOf("message"))
}
