/*
 * Moderation state of a flagged class chat message, as the server names it.
 */
package app.chat.models

enum class FlagStatus {
    MESSAGE_FLAG_STATUS_UNSPECIFIED,
    MESSAGE_FLAG_STATUS_OPEN,
    MESSAGE_FLAG_STATUS_CLOSED,
}
