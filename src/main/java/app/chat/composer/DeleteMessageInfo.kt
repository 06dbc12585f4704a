package app.chat.composer

import io.getstream.chat.android.models.Message

/**
 * Holds the data needed for deleting a message.
 *
 * @param threadId The ID of the thread the message belongs to.
 * @param totalParticipants The total number of participants in the thread.
 * @param message The message.
 */
public data class DeleteMessageInfo(
    val threadId: String,
    val totalParticipants: Int,
    val message: Message,
)
