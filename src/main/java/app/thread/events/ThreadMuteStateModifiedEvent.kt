/*
 * Logs muting or unmuting of a thread with its id, type label and participant count, plus a
 * readable duration label that is added only for mutes.
 */
package app.thread.events

internal data class ThreadMuteStateModifiedEvent(
    val threadId: String,
    val participants: Int,
    val expirationInMillis: Int,
    val isMuted: Boolean
) : AnalyticsEvent {
    override val name = "thread_mute_state_modified"
    override val properties = buildMap {
        put(uiSourceProperty.first, uiSourceProperty.second)
        put("messages_thread_id", threadId)
        put("messages_thread_type", threadTypeName(participants))
        put("number_of_participants", participants)
        put("mute_modification_type", if (isMuted) "muted" else "unmuted")
        // Unmute events leave out mute_duration entirely, so expirationInMillis is ignored when
        // isMuted is false.
        if (isMuted) {
            // Known mute durations in milliseconds; anything else counts as permanent
            put(
                "mute_duration", when (expirationInMillis) {
                    // Matching is exact: 3600000 is 60 × 60 × 1000, while 3600001 or 0 falls
                    // through to Always.
                    3600000 -> "1 hour"
                    28800000 -> "8 hours"
                    86400000 -> "24 hours"
                    604800000 -> "1 week"
                    else -> "Always"
                }
            )
        }
    }
}
