/*
 * Logs a tap on a message's reaction button, tagging the trimmed thread id, one-on-one or group
 * type, participant count and whether the message is a thread reply.
 */
package app.thread.events

import io.getstream.chat.android.models.Message
import boxing.unboxOrFalse

internal data class ReactionSelectedEvent(
    val threadId: String,
    val totalParticipants: Int,
    val message: Message
) : AnalyticsEvent {
    override val name = "reaction_button_selected"
    override val properties = buildMap {
        put(uiSourceProperty.first, uiSourceProperty.second)
        put("messages_thread_id", threadId.substringAfterLast(":", threadId))
        put(
            "messages_thread_type",
            if (totalParticipants == 2) "thread_type_1on1" else "thread_type_group"
        )
        put("number_of_participants", totalParticipants)
        // Messages whose parentId is non-empty are thread replies; everything else is reported as
        // default.
        put(
            "message_type",
            if (message.parentId?.isNotEmpty().unboxOrFalse()) "message_type_thread_reply"
            else "message_type_default"
        )
    }
}
