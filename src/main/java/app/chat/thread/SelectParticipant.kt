/*
 * Participant action that selects a single user by id.
 */
package app.chat.thread

data class SelectParticipant(val userId: String) : ParticipantAction
