/*
 * Reports a reaction being added to or removed from a message, combining the thread properties
 * with the message kind and reaction type; all values are read once, when the event is built.
 */
package app.thread.events

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Reaction
import boxing.unboxOrFalse

internal data class ReactionModifiedEvent(
    val threadId: String,
    val totalParticipants: Int,
    val message: Message,
    val reaction: Reaction
) : AnalyticsEvent {
    override val name = "reaction_modified"
    /**
     * The map is built at construction, so ownReactions must still show the state before the tap,
     * or an addition is logged as removed.
     */
    override val properties = buildMap {
        put(uiSourceProperty.first, uiSourceProperty.second)
        put("messages_thread_id", threadId.substringAfterLast(":", threadId))
        put(
            "messages_thread_type",
            if (totalParticipants == 2) "thread_type_1on1" else "thread_type_group"
        )
        put("number_of_participants", totalParticipants)
        // A non-empty parentId marks the message as a thread reply.
        put(
            "message_type",
            if (message.parentId?.isNotEmpty().unboxOrFalse()) "message_type_thread_reply"
            else "message_type_default"
        )
        put("reaction_type", reaction.type)
        // An own reaction of the same type means this selection removes it
        put(
            "reaction_modification_type",
            if (message.ownReactions.any { it.type == reaction.type }) "removed"
            else "added"
        )
    }
}
