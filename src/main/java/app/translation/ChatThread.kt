package app.translation

import translation.ChatParticipant

/**
 * One class chat thread as the chat data layer holds it. unreadCount comes as the server sends
 * it, a number in a string; lastMessage is the last message's text.
 */
data class ChatThread(
    val id: String = "",
    val participants: List<ChatParticipant> = emptyList(),
    val lastMessage: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val isFlagged: Boolean = false,
    val unreadCount: String? = null,
    val messagesCount: Int = 0,
    val isClosed: Boolean = false,
)
