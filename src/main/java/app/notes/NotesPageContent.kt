/*
 * The body of the notes page (NotesPage): the notes of the current class about the student, newest
 * first, as cards under the page title; skeleton cards while the first page loads, the pull-refresh
 * indicator, and the detail sheet of the tapped note with the reply field (for a guardian). A sent
 * reply goes to the view model as a ReplyToNoteEvent.
 */
package app.notes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.branelor.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pbis.models.PbisNoteUI

/** A note card's text: who wrote it in which class and when, then the note. */
@Composable
fun NoteContent(note: PbisNoteUI) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(stringResource(R.string.note_subject_teacher, note.subject, note.teacherName), style = MaterialTheme.typography.titleSmall)
        Text(note.body, style = MaterialTheme.typography.bodyMedium, maxLines = if (note.isExpanded) Int.MAX_VALUE else 3)
        Text(note.insertTimeText, style = MaterialTheme.typography.bodySmall)
    }
}

/** The skeleton a note card shows while notes load. */
@Composable
fun NotePlaceholderContent() = NoteItemPlaceholder(Modifier.fillMaxWidth())

@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterialApi::class)
@Composable
fun NotesPageContent(
    notes: LazyPagingItems<PbisNoteUI>,
    coroutineScope: CoroutineScope,
    noteSheet: NoteSheetState,
    pullRefreshState: PullRefreshState,
    state: NotesPageState,
    onEvent: (NotesEvent) -> Unit,
    isLoading: State<Boolean>,
    expanded: MutableState<Boolean>,
    isRefreshing: State<Boolean>,
) {
    Box(Modifier.fillMaxSize()) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            item {
                Text(
                    stringResource(R.string.notes_title),
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineSmall,
                )
            }
            if (isLoading.value && notes.itemCount == 0) {
                items(3) { NotePlaceholderCard(Modifier.padding(horizontal = 16.dp)) }
            }
            // Only the first note shows its whole text until the list is folded.
            items(notes.itemCount) { index ->
                val note = notes[index] ?: return@items
                NoteCard(
                    note = note.copy(isExpanded = expanded.value && note.isExpanded),
                    onNoteClick = { coroutineScope.launch { selectNoteAction(noteSheet, note) } },
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
            }
        }
        PullRefreshIndicator(isRefreshing.value, pullRefreshState, Modifier.align(Alignment.TopCenter))
    }

    val selected = noteSheet.selectedNote.value ?: return
    NotesModalBottomSheet(
        onDismissRequest = { coroutineScope.launch { clearNoteAction(noteSheet) } },
        sheetState = noteSheet.sheetState,
    ) {
        noteDetailSheet(note = selected, showSheet = true, onReplyNote = { _, _ -> }, onClose = { coroutineScope.launch { clearNoteAction(noteSheet) } })
        if (state.canReplyToNotes) NoteReply { message -> onEvent(ReplyToNoteEvent(selected, message)) }
    }
}

/** The reply field under a note's detail: its text goes on with the button, then it clears. */
@Composable
private fun NoteReply(onSend: (String) -> Unit) {
    val text = remember { mutableStateOf("") }
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(
            value = text.value,
            onValueChange = { text.value = it },
            label = { Text(stringResource(R.string.reply_input_label)) },
            modifier = Modifier.fillMaxWidth(),
        )
        Button(
            onClick = {
                onSend(text.value.trim())
                text.value = ""
            },
            enabled = text.value.isNotBlank(),
        ) { Text(stringResource(R.string.reply_action_label)) }
    }
}
