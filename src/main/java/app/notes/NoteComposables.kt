/*
 * Builds the note detail bottom sheet. replyNoteSheet hosts it and reads the note held in the
 * shared sheet state, while noteDetailSheet lays out that note's time, subject and teacher, and
 * body in a scrolling column.
 */
package app.notes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pbis.models.PbisNoteUI
import app.ui.components.Dividers
import kotlinx.coroutines.launch

@Composable
fun replyNoteSheet(
	onReplyNote: (String, String) -> Unit,
	showSheet: Boolean,
	sheetState: NoteDetailBottomSheetState,
) {
	val scope = rememberCoroutineScope()
	// A remembered no-op is passed as the dismiss handler, so nothing here clears visibleNote when
	// the sheet is dismissed.
	val onDismiss: () -> Unit = remember { {} }

	NoteBottomSheet(
		onDismissRequest = onDismiss,
		sheetState = sheetState.sheetState,
		containerColor = MaterialTheme.colorScheme.surface,
	) {
		noteDetailSheet(
			note = sheetState.visibleNote,
			showSheet = showSheet,
			onReplyNote = onReplyNote,
			onClose = { scope.launch(block = NoteSheetHideLambda(sheetState)) }
		)
	}
}

@Composable
fun noteDetailSheet(
	note: PbisNoteUI?,
	showSheet: Boolean,
	onReplyNote: (String, String) -> Unit,
	onClose: () -> Unit,
	modifier: Modifier = Modifier
) {
	val replyText = remember { mutableStateOf("") }
	val canSendReply = remember(showSheet) {
		// True only while the sheet is shown and the reply has non-whitespace text, so a reply of
		// "  " gives false.
		derivedStateOf { showSheet && replyText.value.isNotBlank() }
	}

	val noteValue = note

	Column(
		modifier = modifier
			.fillMaxWidth()
			.verticalScroll(rememberScrollState())
			.padding(16.dp),
		verticalArrangement = Arrangement.spacedBy(16.dp)
	) {

		// A null note renders as empty strings, so the layout keeps its shape while no note is
		// selected.
		val insertTimeText = noteValue?.insertTimeText ?: ""
		val subject = noteValue?.subject ?: ""
		val teacherName = noteValue?.teacherName ?: ""
		val body = noteValue?.body ?: ""

		Text(
			text = insertTimeText,
			style = MaterialTheme.typography.titleLarge
		)

		// Subject and teacher name fill the string's two format arguments in that order.
		Text(
			text = stringResource(R.string.note_subject_teacher, subject, teacherName),
			style = MaterialTheme.typography.bodyMedium
		)

		Text(
			text = body,
			style = MaterialTheme.typography.bodyLarge
		)

		Dividers.Horizontal(thickness = 1.dp)
	}
}
