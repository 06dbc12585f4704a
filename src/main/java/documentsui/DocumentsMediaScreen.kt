/*
 * The documents page as the navigation names it (MainNavigation.kt's DocumentsMediaPageNavigation), handing on
 * to the first commit's screen pieces: its set-up effect (InitializeDocumentsEffect.java), a bar with the open folder's name, the back button and the search field (the
 * first commit's OpenDocumentEffect sends each query), over the first commit's content lambda
 * (app/documents/ui/ScreenContentLambda.kt, kind 0): the path strip, the open folder's files and folders and their
 * options sheet. A file opens in the document preview; its details open from the sheet.
 */
package documentsui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.documents.ui.DocumentsViewModel
import app.documents.ui.InitializeDocumentsEffect
import app.documents.ui.OpenDocumentEffect
import app.documents.ui.ScreenContentLambda
import com.branelor.materials.documents.ui.models.DocumentOptions
import kotlinx.coroutines.CoroutineScope

@Composable
fun DocumentsMediaScreen(
    onBack: () -> Unit,
    onOpenDocumentId: (String) -> Unit,
    onOpenDocumentOptions: (DocumentOptions) -> Unit,
    viewModel: DocumentsViewModel,
) {
    // The first commit's effect sets the page up (rooms or school content, saved as "isRooms") when it opens; back from
    // a document's details or preview, the folders opened so far stay.
    LaunchedEffect(viewModel) {
        @Suppress("UNCHECKED_CAST")
        if (viewModel.currentState().folders.isEmpty()) {
            (InitializeDocumentsEffect(viewModel, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
    }
    val state by viewModel.stateFlow.collectAsState()
    // The content lambda reads the page's state, the search's query and whether the search is open from these cells.
    val stateCell = remember { mutableStateOf(state) }.apply { value = state }
    val query = rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue("")) }
    val searchVisible = remember { mutableStateOf(true) }
    val onEvent: (Any?) -> Unit = remember(viewModel) { { event -> viewModel.add(event!!) } }
    val onEventState = remember { mutableStateOf(onEvent) }.apply { value = onEvent }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(query.value.text, block = OpenDocumentEffect(query.value.text, onEventState, null) as suspend CoroutineScope.() -> Unit)
    val onOpenFile: (Any?) -> Unit = { options -> onOpenDocumentOptions(options as DocumentOptions) }
    val onOpenInfo: (Any?) -> Unit = { id -> onOpenDocumentId(id as String) }
    val content = remember(viewModel) {
        ScreenContentLambda(viewModel, onOpenFile, onOpenInfo, query, stateCell, searchVisible, 0)
    }
    Scaffold(
        topBar = {
            Column {
                TopAppBar(
                    title = { Text(state.folderName, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                    navigationIcon = {
                        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                    },
                )
                OutlinedTextField(
                    value = query.value,
                    onValueChange = { query.value = it },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
                    placeholder = { Text(stringResource(com.branelor.app.R.string.placeholder_03f6)) },
                    singleLine = true,
                )
            }
        },
    ) { padding ->
        @Suppress("UNCHECKED_CAST")
        (content as (Any?, Composer, Int) -> Unit).invoke(padding, currentComposer, 0)
    }
}
