/*
 * One class chat thread as ChatRepositoryImpl hands it on and stores it: who created it and when,
 * its title (the other participants' names when the server sends none), message and unread
 * counts, the last message, the participants, the tenant (class) it belongs to, its type, the
 * time of its last activity, whether it is archived and whether the user reads it translated.
 */
package app.chat.model

import com.branelor.chat.provider.domain.models.Message
import translation.ChatParticipant

data class ChatThread(
    val id: String = "",
    val createdAt: String = "",
    val updatedAt: String = "",
    val createdBy: String = "",
    val title: String = "",
    val messageCount: Long = 0L,
    val lastMessage: Message = Message(),
    val unreadCount: Int = 0,
    val participants: List<ChatParticipant> = emptyList(),
    val tenantId: String = "",
    val type: String = "",
    val lastActivityAt: Long = 0L,
    val isArchived: Boolean = false,
    /** The user's own setting: the thread's messages are shown translated. */
    val translateMessages: Boolean = false,
)
