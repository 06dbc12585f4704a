package db.entity

import chat.storage.ChatEntity

/** A stored chat thread (the chats table) with the participants linked to it through ParticipantChatThreadCrossRef. */
data class ChatWithParticipants(
    val chat: ChatEntity,
    val participants: List<*>,
)
