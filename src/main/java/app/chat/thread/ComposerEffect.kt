/*
 * What the participant class picker's loader (app.messages.contacts.StudentListCoroutine.ParticipantClassLoader) is
 * told: the role of the participants to list, and the user they are listed for (none: only the role changes).
 */
package app.chat.thread

data class ComposerEffect(val uid: String?, val roleType: String?)
