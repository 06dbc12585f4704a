/*
 * Analytics event for deleting a message, which also reports whether that message was still
 * waiting for a sync retry.
 */
package app.thread.events

import app.chat.util3.needsSyncRetry
import io.getstream.chat.android.models.Message

data class MessageDeletedEvent(
    private val threadId: String,
    private val totalParticipants: Int,
    private val message: Message
) : AnalyticsEvent {
    override val name: String
        get() = "message_deleted"

    /**
     * When needsSyncRetry returns true the status is failed_to_sent, otherwise sent; the check
     * runs once, when the event is built.
     */
    override val properties: Map<String, Any> = mapOf(
        uiSourceProperty,
        "messages_thread_id" to threadId.substringAfterLast(":"),
        "messages_thread_type" to threadTypeName(totalParticipants),
        "number_of_participants" to totalParticipants,
        "message_type" to if (message.parentId.isNullOrEmpty()) "message_type_default" else "message_type_thread_reply",
        "message_status" to if (message.needsSyncRetry()) "failed_to_sent" else "sent"
    )
}
