/*
 * The note detail sheet: the bottom sheet's state and the note it shows (null when none is
 * selected).
 */
package app.notes

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import pbis.models.PbisNoteUI

@OptIn(ExperimentalMaterial3Api::class)
class NoteSheetState(val sheetState: SheetState) {
    val selectedNote: MutableState<PbisNoteUI?> = mutableStateOf(null)
}
