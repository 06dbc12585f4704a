package app.thread.events

import app.util4.value

/**
 * Event for when thread participants are bulk selected
 * @property participantUserTypes list of user types of the selected thread participants
 * @property contactsTabType the contacts tab type where the event originate from
 */
data class ThreadParticipantsBulkSelectedEvent(
    private val participantUserTypes: ArrayList<ParticipantUser>,
    private val contactsTabType: ContactsTabType
) : AnalyticsEvent {
    override val name: String
        get() = "thread_participants_bulk_selected"

    /**
     * Built once at construction: the user types are mapped out of the list then, so later changes
     * to that list are not reported.
     */
    override val properties: Map<String, Any> = mapOf(
        uiSourceProperty,
        "participant_user_type" to participantUserTypes.map { it.userType },
        "contacts_tab_type" to contactsTabType.value
    )
}
