package app.notes

import androidx.compose.material3.ExperimentalMaterial3Api

// Drops the selected note and closes the sheet.
@OptIn(ExperimentalMaterial3Api::class)
suspend fun clearNoteAction(noteSheet: NoteSheetState) {
    // Cleared before the hide suspends, so the note is dropped even if hiding is cancelled.
    noteSheet.selectedNote.value = null
    noteSheet.sheetState.hide()
}
