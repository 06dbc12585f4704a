/*
 * Analytics event for copying a message in a thread, recording whose message was copied through a
 * user type string from the caller.
 */
package app.thread.events

import io.getstream.chat.android.models.Message

data class MessageCopiedEvent(
    private val threadId: String,
    private val totalParticipants: Int,
    private val message: Message,
    private val copiedMessageUserType: String
) : AnalyticsEvent {
    override val name: String
        get() = "message_copied"

    /**
     * The user type is sent unchanged; message_type is a thread reply only when the message has a
     * non-empty parent id.
     */
    override val properties: Map<String, Any> = mapOf(
        uiSourceProperty,
        "messages_thread_id" to threadId.substringAfterLast(":"),
        "messages_thread_type" to threadTypeName(totalParticipants),
        "number_of_participants" to totalParticipants,
        "message_type" to if (message.parentId.isNullOrEmpty()) "message_type_default" else "message_type_thread_reply",
        "copied_message_user_type" to copiedMessageUserType
    )
}
