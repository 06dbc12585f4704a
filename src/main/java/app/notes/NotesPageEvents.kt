/*
 * What the notes page tells its view model once it has handled a one-shot event of its state.
 */
package app.notes

/** The reply's response was handed on (NotesPageState.onNoteResponded). */
object NoteRespondedConsumedEvent : NotesEvent

/** The error message was shown (NotesPageState.onError). */
object ErrorConsumedEvent : NotesEvent
