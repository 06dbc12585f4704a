/*
 * Builds the message_thread_created analytics event from the new thread's id, participant count,
 * name flag and broadcast flag, fixing its properties at construction.
 */
package app.thread.events

/**
 * For a broadcast, the thread id is Unknown, the type is broadcast and the count drops by one, so
 * 3 becomes 2. Otherwise, exactly two participants counts as one-on-one.
 */
data class MessageThreadCreatedEvent(
    val messageThreadId: String,
    val numberOfParticipants: Int,
    val threadNameAdded: Boolean,
    val sendAsDirectMessages: Boolean
) : AnalyticsEvent {

    // Built once when the event is created
    private val eventProperties: Map<String, Any?> = mapOf(
        AnalyticsParamName.ACTION to DefaultAction.VIEWED,
        "messages_thread_id" to if (sendAsDirectMessages) "Unknown" else messageThreadId.substringAfterLast(":", messageThreadId),
        "messages_thread_type" to if (sendAsDirectMessages) "thread_type_broadcast" else if (numberOfParticipants == 2) "thread_type_1on1" else "thread_type_group",
        "number_of_participants" to if (sendAsDirectMessages) numberOfParticipants - 1 else numberOfParticipants,
        "thread_name_added" to threadNameAdded
    )

    override val name = "message_thread_created"

    override val properties: Map<String, Any?> get() = eventProperties
}
