/*
 * Records which kind of participant was picked from which contacts tab, sending each argument's
 * value property alongside the key and value of the UI source pair.
 */
package app.thread.events

import app.util4.value

internal data class SingleThreadParticipantSelectedEvent(
    val participantUserType: ParticipantUser,
    val contactsTabType: ContactsTabType
) : AnalyticsEvent {
    override val name = "single_thread_participant_selected"
    override val properties = buildMap {
        put(uiSourceProperty.first, uiSourceProperty.second)
        put("participant_user_type", participantUserType.value)
        put("contacts_tab_type", contactsTabType.value)
    }
}
