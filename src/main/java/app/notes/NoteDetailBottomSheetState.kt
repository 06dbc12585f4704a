/*
 * Pairs a Material sheet state with the note being shown, kept in Compose state so readers
 * recompose when it changes.
 */
package app.notes

import androidx.compose.material3.SheetState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import pbis.models.PbisNoteUI

data class NoteDetailBottomSheetState(
	val sheetState: SheetState
) {
	var visibleNote by mutableStateOf<PbisNoteUI?>(null)
}
