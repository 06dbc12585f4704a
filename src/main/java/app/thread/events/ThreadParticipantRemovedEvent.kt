/*
 * Logs removal of a thread participant, carrying only the UI source pair and the participant
 * kind's value.
 */
package app.thread.events

internal data class ThreadParticipantRemovedEvent(val participantUserType: ParticipantUser) : AnalyticsEvent {
    override val name = "thread_participant_removed"
    override val properties = buildMap {
        put(uiSourceProperty.first, uiSourceProperty.second)
        put("participant_user_type", participantUserType.value)
    }
}
