/*
 * Notes event pairing a note with a reply message, printed as OnReplyToNote.
 */
package app.notes

import pbis.models.PbisNoteUI

data class ReplyToNoteEvent(
    val note: PbisNoteUI,
    val message: String
) : NotesEvent {
    override fun toString(): String = "OnReplyToNote(note=$note, message=$message)"
}
