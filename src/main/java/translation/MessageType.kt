/*
 * Kind of a class chat message: an ordinary message or a broadcast to many recipients.
 */
package translation

enum class MessageType {
    MESSAGE_TYPE_DEFAULT,
    MESSAGE_TYPE_BROADCAST,
}
