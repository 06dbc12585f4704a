/*
 * The modal sheet a note's detail opens in, and the texts of a note that its header shows: the
 * time it was written (the note's date) and its subject (the class it was written in).
 */
package app.notes

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import bottomsheet.AppBottomSheet
import pbis.models.PbisNoteUI

/** The app's modal bottom sheet (AppBottomSheet) under the name the note screens call it by. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NoteBottomSheet(
	onDismissRequest: () -> Unit,
	sheetState: SheetState,
	containerColor: Color,
	content: @Composable ColumnScope.() -> Unit,
) = AppBottomSheet(onDismissRequest, sheetState, containerColor, content)

/** When the note was written, as the note carries it. */
val PbisNoteUI.insertTimeText: String get() = date

/** What the note is about: the class it was written in. */
val PbisNoteUI.subject: String get() = className
