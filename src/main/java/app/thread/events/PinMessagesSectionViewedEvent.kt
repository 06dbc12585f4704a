/*
 * Records a view of a thread's pinned tab, with the same thread id, thread type and participant
 * properties as the thread-view event.
 */
package app.thread.events

internal data class PinMessagesSectionViewedEvent(
    val threadId: String,
    val totalParticipants: Int
) : AnalyticsEvent {
    override val name = "thread_pinned_tab_viewed"
    override val properties = buildMap {
        put(uiSourceProperty.first, uiSourceProperty.second)
        put("messages_thread_id", threadId.substringAfterLast(":", threadId))
        // Exactly two participants count as one-on-one; every other count, including zero or one,
        // is reported as group.
        put(
            "messages_thread_type",
            if (totalParticipants == 2) "thread_type_1on1" else "thread_type_group"
        )
        put("number_of_participants", totalParticipants)
    }
}
