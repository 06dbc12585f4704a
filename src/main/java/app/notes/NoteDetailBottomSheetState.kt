/*
 * Pairs a Material sheet state with the note being shown, kept in Compose state so readers
 * recompose when it changes.
 */
package app.notes

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import pbis.models.PbisNoteUI

@OptIn(ExperimentalMaterial3Api::class)
data class NoteDetailBottomSheetState(
	val sheetState: SheetState
) {
	val selectedNote = mutableStateOf<PbisNoteUI?>(null)
	var visibleNote by selectedNote
}
