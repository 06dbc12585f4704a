package com.branelor.chat.provider.domain.models

import translation.ChatParticipant
import translation.Translation

/**
 * One class chat message as the chat data layer holds it. delivery is the client-made id the
 * message was sent with; status is the send state (1 sending, 2 sent, 3 failed). translation holds
 * the translated text once the message was translated.
 */
data class Message(
    val id: String = "",
    val delivery: String = "",
    val chatThreadId: String = "",
    val createdAt: String = "",
    val createdBy: ChatParticipant = ChatParticipant(),
    val messageAttachments: List<MessageAttachment> = emptyList(),
    val content: String = "",
    val status: Int = 0,
    val isFlagged: Boolean = false,
    val flagDetails: FlagDetails = FlagDetails(),
    val translation: Translation? = null,
    /** Who may see the message (the server's visibility value, "" when it sends none). */
    val visibility: String = "",
)
