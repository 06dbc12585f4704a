package app.notes

/** Opens a tapped note card's note (in the note detail sheet). */
interface NoteOwner {
    suspend fun selectNote(note: Note)
}
