package db.entity

/**
 * Links one participant (userId) to one thread, a row of ParticipantChatThreadCrossRef.
 */
data class ChatThreadCrossRefEntity(
    val chatThreadId: String,
    val userId: String,
)
