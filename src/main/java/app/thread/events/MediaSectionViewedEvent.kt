/*
 * Analytics event for viewing a thread's Media tab, with the same properties as the Files tab
 * event.
 */
package app.thread.events

/**
 * Event for viewing Media section in a Thread.
 */
internal data class MediaSectionViewedEvent(
    val threadId: String,
    val totalParticipants: Int
) : AnalyticsEvent {

    override val name: String
        get() = "thread_media_tab_viewed"

    /**
     * Exactly two participants reports thread_type_1on1; any other count reports
     * thread_type_group.
     */
    override val properties: Map<String, Any> = mapOf(
        uiSourceProperty,
        "messages_thread_id" to threadId.substringAfterLast(":"),
        "messages_thread_type" to threadTypeName(totalParticipants),
        "number_of_participants" to totalParticipants
    )
}
