/*
 * Records a message being pinned or unpinned as message_pin_modified. Its properties are fixed at
 * construction from the thread id, the participant count and the pin state.
 */
package app.thread.events

data class MessagePinModifiedEvent(
    val threadId: String,
    val totalParticipants: Int,
    val message: io.getstream.chat.android.models.Message,
    val isPinned: Boolean
) : AnalyticsEvent {

    // Built once when the event is created
    private val eventProperties: Map<String, Any?> = run {
        // A non-empty parentId marks the message as a thread reply. A null or empty parentId
        // counts as a top-level message.
        val hasReplies = !message.parentId.isNullOrEmpty()
        mapOf(
            AnalyticsParamName.ACTION to DefaultAction.VIEWED,
            "messages_thread_id" to threadId.substringAfterLast(":", threadId),
            "messages_thread_type" to if (totalParticipants == 2) "thread_type_1on1" else "thread_type_group",
            "number_of_participants" to totalParticipants,
            "message_type" to if (hasReplies) "message_type_thread_reply" else "message_type_default",
            "pin_modification_type" to if (isPinned) "pinned" else "unpinned"
        )
    }

    override val name = "message_pin_modified"

    override val properties: Map<String, Any?> get() = eventProperties
}
