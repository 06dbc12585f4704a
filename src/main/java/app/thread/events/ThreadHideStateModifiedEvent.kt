/*
 * Logs hiding or unhiding of a thread, sending the id untrimmed, the type label from
 * threadTypeName, the participant count and whether the thread is now hidden.
 */
package app.thread.events

internal data class ThreadHideStateModifiedEvent(
    val threadId: String,
    val participants: Int,
    val isHidden: Boolean
) : AnalyticsEvent {
    override val name = "thread_hide_state_modified"
    override val properties = buildMap {
        put(uiSourceProperty.first, uiSourceProperty.second)
        put("messages_thread_id", threadId)
        put("messages_thread_type", threadTypeName(participants))
        put("number_of_participants", participants)
        put("hide_modification_type", if (isHidden) "hidden" else "unhidden")
    }
}
