/*
 * Logs a participant being added to or removed from a thread; the participants count is sent as is
 * and also passed through threadTypeName for the type label.
 */
package app.thread.events

internal data class ThreadParticipantModifiedEvent(
    val threadId: String,
    val participants: Int,
    val isAdded: Boolean
) : AnalyticsEvent {
    override val name = "thread_participant_modified"
    override val properties = buildMap {
        put(uiSourceProperty.first, uiSourceProperty.second)
        put("messages_thread_id", threadId)
        put("messages_thread_type", threadTypeName(participants))
        put("number_of_participants", participants)
        put("thread_participant_modification_type", if (isAdded) "added" else "removed")
    }
}
