/*
 * Participant action that records a UI source and an optional class id.
 */
package app.chat.thread

data class SetUISource(
    val uiSource: String?,
    val classId: String?
) : ParticipantAction
