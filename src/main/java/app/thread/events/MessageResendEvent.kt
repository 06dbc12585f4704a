/*
 * Reports a resent message as message_resent, using the shared thread, participant and
 * message-type properties computed once when the event is built.
 */
package app.thread.events

data class MessageResendEvent(
    val threadId: String,
    val totalParticipants: Int,
    val message: io.getstream.chat.android.models.Message,
) : AnalyticsEvent {

    // Built once when the event is created
    private val eventProperties: Map<String, Any?> = run {
        val hasReplies = !message.parentId.isNullOrEmpty()
        // The thread id keeps only the text after its last colon, so messaging:abc gives abc, and
        // an id with no colon is kept whole. Exactly two participants counts as one-on-one, and
        // any other count as a group.
        mapOf(
            AnalyticsParamName.ACTION to DefaultAction.VIEWED,
            "messages_thread_id" to threadId.substringAfterLast(":", threadId),
            "messages_thread_type" to if (totalParticipants == 2) "thread_type_1on1" else "thread_type_group",
            "number_of_participants" to totalParticipants,
            "message_type" to if (hasReplies) "message_type_thread_reply" else "message_type_default"
        )
    }

    override val name = "message_resent"

    override val properties: Map<String, Any?> get() = eventProperties
}
