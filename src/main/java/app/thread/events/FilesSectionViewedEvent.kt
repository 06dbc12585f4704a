/*
 * Analytics event for viewing a thread's Files tab, with properties fixed at construction.
 */
package app.thread.events

/**
 * Event for viewing Files section in a Thread.
 */
internal data class FilesSectionViewedEvent(
    val threadId: String,
    val totalParticipants: Int
) : AnalyticsEvent {

    override val name: String
        get() = "thread_files_tabs_viewed"

    /**
     * The id keeps only the text after its last colon, so "x:abc" gives "abc"; an id without a
     * colon is sent whole.
     */
    override val properties: Map<String, Any> = mapOf(
        uiSourceProperty,
        "messages_thread_id" to threadId.substringAfterLast(":"),
        "messages_thread_type" to threadTypeName(totalParticipants),
        "number_of_participants" to totalParticipants
    )
}
