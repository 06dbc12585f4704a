package app.chat.composer

/** The thread's messages [ids] are wanted (EventDispatchCollector case 0: they become the state's items). */
data class ItemsRequested(val ids: List<String>)

/** [userId] takes [action] with [value] on the message [messageId] of the thread [threadId] (case 1). */
data class MessageActionRequested(
    val messageId: String,
    val threadId: String,
    val userId: String,
    val action: String,
    val value: Int,
)

/** The thread's messages up to [page] are wanted (EventDispatchCollector's other case). */
data class PageRequested(val page: Int)
