/*
 * Logs archiving or unarchiving of a thread; the thread id is sent as given, without trimming at a
 * colon, and the type label comes from threadTypeName on the participant count.
 */
package app.thread.events

internal data class ThreadArchiveStateModifiedEvent(
    val threadId: String,
    val participants: Int,
    val isArchived: Boolean
) : AnalyticsEvent {
    override val name = "thread_archive_state_modified"
    override val properties = buildMap {
        put(uiSourceProperty.first, uiSourceProperty.second)
        put("messages_thread_id", threadId)
        put("messages_thread_type", threadTypeName(participants))
        put("number_of_participants", participants)
        put("archive_modification_type", if (isArchived) "archived" else "unarchived")
    }
}
