/*
 * Builds the property map of a thread-view analytics event once, when the object is created.
 */
package app.thread.events

internal data class MessageThreadViewedEvent(
    val threadId: String,
    val totalParticipants: Int
) : AnalyticsEvent {
    override val name = "message_thread_viewed"
    override val properties = buildMap {
        put(uiSourceProperty.first, uiSourceProperty.second)
        // Keeps the text after the last colon, so "team:42" gives "42"; an id without a colon is
        // sent whole.
        put("messages_thread_id", threadId.substringAfterLast(":", threadId))
        put(
            "messages_thread_type",
            if (totalParticipants == 2) "thread_type_1on1" else "thread_type_group"
        )
        put("number_of_participants", totalParticipants)
    }
}
