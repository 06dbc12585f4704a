/*
 * One class chat thread as the thread list shows it (a row of the messages list). The list, its
 * diff callback, the click handlers and the threads view model read it under different names;
 * the names that mean the same thing are kept as one stored value and read-only views of it
 * (displayName is title, members are participantNames, participantCount is totalParticipants,
 * timestamp is lastMessageDate, text is lastMessage, hasUnread is !isRead).
 */
package chat

import com.branelor.chat.ui.models.RecipientUI

data class ChatUiItem(
    val id: String = "",
    val title: String = "",
    val avatarUrl: String = "",
    /** Spoken description of the row's avatar. */
    val label: String = "",
    /** Who sent the last message. */
    val senderName: String = "",
    /** A status line to show as it is; when empty the line is built from the flags below. */
    val statusText: String = "",
    /** The string resource of the participants line. */
    val statusResId: Int = 0,
    val participants: List<RecipientUI> = emptyList(),
    val participantNames: List<String> = emptyList(),
    val totalParticipants: Int = 0,
    val lastMessage: String = "",
    val lastMessageDate: String = "",
    val unreadCount: Int = 0,
    val isRead: Boolean = true,
    val isPinned: Boolean = false,
    val isSelected: Boolean = false,
    val translateMessages: Boolean = false,
    /** The last message's moderation state, as the server names it. */
    val flagStatus: String = "",
    val resolutionType: String = "",
    val visibility: String = "",
    /** How many messages of the thread are flagged, and the spoken description of the flag. */
    val flaggedCount: Int = 0,
    val flagDescription: String = "",
    /** A group row's second avatar and the group's name. */
    val secondAvatarUrl: String? = null,
    val groupName: String = "",
) {
    val displayName: String get() = title
    val members: List<String> get() = participantNames
    val participantCount: Int get() = totalParticipants
    val timestamp: String get() = lastMessageDate
    val text: String get() = lastMessage
    val hasUnread: Boolean get() = !isRead
}
