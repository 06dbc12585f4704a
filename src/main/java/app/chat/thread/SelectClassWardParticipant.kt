/*
 * Participant action that carries a classroom id, an optional ward and the chosen participant id.
 */
package app.chat.thread

data class SelectClassWardParticipant(
    val classRoomId: String,
    val ward: String?,
    val participantId: String
) : ParticipantAction
