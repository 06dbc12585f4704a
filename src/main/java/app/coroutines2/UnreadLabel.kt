/*
 * Holds the unread count, the last read message id and the button visibility together.
 */
package app.coroutines2

data class UnreadLabel(
    val unreadCount: Int,
    val lastReadMessageId: String,
    val buttonVisibility: Boolean
)
