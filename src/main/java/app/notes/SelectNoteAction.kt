package app.notes

import androidx.compose.material3.ExperimentalMaterial3Api
import pbis.models.PbisNoteUI

// Remembers the chosen note and opens the sheet for it.
@OptIn(ExperimentalMaterial3Api::class)
suspend fun selectNoteAction(noteSheet: NoteSheetState, note: PbisNoteUI) {
    // Set before show() suspends, so the sheet opens already holding this note.
    noteSheet.selectedNote.value = note
    noteSheet.sheetState.show()
}
