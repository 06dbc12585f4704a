/*
 * Builds the notes screen in Compose. ShowNotesStateContent collects the view model's state and
 * hands it to NotesPage. NotesPage turns one-shot response and error events into a closed sheet or
 * a toast, then collects the paged notes and ties pull-to-refresh to the paging refresh state.
 * NotesModalBottomSheet wraps the Material 3 sheet and leaves it out of composition while it is
 * hidden. Small helpers wrap note content in cards, append items to a StringBuilder and map Choice
 * values to ChoiceState.
 */
package app.notes

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import choice.Choice
import choice.EmptyChoice
import choice.PresentChoice
import choicestate.ChoiceState
import choicestate.EmptyChoiceState
import choicestate.PresentChoiceState
import de.palm.composestateevents.EventEffect
import java.io.IOException
import kotlinx.coroutines.launch
import pbis.models.PbisNoteUI

// Shows the modal sheet only while its state is not hidden.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotesModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState,
    sheetMaxWidth: Dp = BottomSheetDefaults.SheetMaxWidth,
    shape: Shape = BottomSheetDefaults.ExpandedShape,
    containerColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(containerColor),
    tonalElevation: Dp = 0.dp,
    scrimColor: Color = BottomSheetDefaults.ScrimColor,
    dragHandle: @Composable (() -> Unit)? = { BottomSheetDefaults.DragHandle() },
    contentWindowInsets: @Composable () -> WindowInsets = { BottomSheetDefaults.windowInsets },
    properties: ModalBottomSheetProperties = ModalBottomSheetDefaults.properties,
    content: @Composable ColumnScope.() -> Unit
) {
    // Nothing is composed while currentValue is Hidden. Because currentValue changes only when a
    // transition settles, the sheet stays composed during its hide animation.
    if (sheetState.currentValue != SheetValue.Hidden) {
        // Every parameter is forwarded unchanged, so the defaults are those declared above,
        // including containerColor taken from the Material 2 theme surface.
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            modifier = modifier,
            sheetState = sheetState,
            sheetMaxWidth = sheetMaxWidth,
            shape = shape,
            containerColor = containerColor,
            contentColor = contentColor,
            tonalElevation = tonalElevation,
            scrimColor = scrimColor,
            dragHandle = dragHandle,
            contentWindowInsets = contentWindowInsets,
            properties = properties,
            content = content
        )
    }
}

@Composable
fun NoteCard(
    note: PbisNoteUI,
    onNoteClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, then the click handler and full width, so the whole card
    // surface calls onNoteClick.
    Card(
        modifier = modifier.clickable { onNoteClick() }.fillMaxWidth()
    ) {
        NoteContent(note)
    }
}

@Composable
fun NotePlaceholderCard(modifier: Modifier) {
    // The placeholder sets a fixed 2.dp elevation, while NoteCard keeps Card's default elevation.
    Card(
        modifier = modifier.fillMaxWidth(),
        elevation = 2.dp
    ) {
        NotePlaceholderContent()
    }
}

@Composable
fun ShowNotesStateContent(
    viewModel: NoteMessagesViewModel,
    onNoteRespond: (String) -> Unit
) {
    // collectAsState recomposes the page each time the view model emits a new NotesPageState.
    val notesState by viewModel.notesState.collectAsState()
    // Every event the page raises, including the consumed markers, goes to the view model's add.
    NotesPage(
        state = notesState,
        onNoteRespond = onNoteRespond,
        onEvent = viewModel::add
    )
}

@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterialApi::class)
@Composable
fun NotesPage(
    state: NotesPageState,
    onNoteRespond: (String) -> Unit,
    onEvent: (NotesEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current

    val sheetState = rememberModalBottomSheetState()
    // Remembered once around the sheet state from the line above, so the selected note and the
    // sheet's visibility always travel together.
    val noteSheet = remember { NoteSheetState(sheetState) }

    // clearNoteAction suspends while the sheet hides, so it runs in this scope, which is cancelled
    // when NotesPage leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // When onNoteResponded holds a response, it is passed to onNoteRespond and the sheet is
    // cleared and hidden in a coroutine. NoteRespondedConsumedEvent then lets the view model mark
    // the event as handled.
    EventEffect(
        event = state.onNoteResponded,
        onConsumed = { onEvent(NoteRespondedConsumedEvent) },
        action = { response ->
            onNoteRespond(response)
            coroutineScope.launch { clearNoteAction(noteSheet) }
        }
    )

    // An error message is shown as a short toast, and ErrorConsumedEvent is reported so the view
    // model can mark the event as handled.
    EventEffect(
        event = state.onError,
        onConsumed = { onEvent(ErrorConsumedEvent) },
        action = { message ->
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    )

    // With a null notes flow nothing below is composed, but both event effects above are already
    // set up, so responses and errors are still handled.
    val notesFlow = state.notes ?: return

    val notes = notesFlow.collectAsLazyPagingItems()
    // Starts true and survives recomposition, but plain remember loses it on configuration change.
    val expanded = remember { mutableStateOf(true) }

    // Keyed on notes, so a new LazyPagingItems rebuilds this derived chain and the two below.
    val refreshLoadState = remember(notes) { derivedStateOf { notes.loadState.refresh } }
    // True only for LoadState.Loading. For example, after the first page arrives, refresh becomes
    // NotLoading and this turns false.
    val isLoading = remember(refreshLoadState) { derivedStateOf { refreshLoadState.value is LoadState.Loading } }
    val isRefreshing = remember(isLoading) { derivedStateOf { isLoading.value } }

    // notes.refresh() puts the refresh state back to Loading, so isRefreshing shows the indicator
    // until the reload ends.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing.value,
        onRefresh = { notes.refresh() }
    )

    // The pull gesture is detected across the whole scaffold. The same state goes to
    // NotesPageContent.
    Scaffold(
        modifier = modifier.pullRefresh(pullRefreshState).fillMaxSize()
    ) {
        // The State objects themselves are passed rather than their values, so NotesPageContent
        // reads them where it needs them.
        NotesPageContent(
            notes = notes,
            coroutineScope = coroutineScope,
            noteSheet = noteSheet,
            pullRefreshState = pullRefreshState,
            state = state,
            onEvent = onEvent,
            isLoading = isLoading,
            expanded = expanded,
            isRefreshing = isRefreshing
        )
    }
}

// Appends an item, using the transform when given, else the item itself or its text.
@Throws(IOException::class)
fun <T> StringBuilder.appendItem(item: T, transform: ((T) -> CharSequence)?) {
    // Branch order matters: a transform wins even for null items. A null item takes the
    // CharSequence overload, which writes "null".
    when {
        transform != null -> append(transform(item))
        item == null || item is CharSequence -> append(item as CharSequence?)
        // Chars use the Char overload, so 'a' appends "a" rather than a number. Other values, such
        // as 5, go through toString and append "5".
        item is Char -> append(item)
        else -> append(item.toString())
    }
}

fun Choice.isEmptyChoice(): Boolean = this is EmptyChoice

fun Choice.isPresentChoice(): Boolean = this is PresentChoice

/**
 * The when has no else branch, so it compiles only because EmptyChoice and PresentChoice cover
 * every Choice. A present choice keeps its value.
 */
fun Choice.toChoiceState(): ChoiceState = when (this) {
    is EmptyChoice -> EmptyChoiceState()
    is PresentChoice -> PresentChoiceState(value)
}
