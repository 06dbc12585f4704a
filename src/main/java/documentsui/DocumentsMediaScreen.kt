/*
 * The documents page (J47): the open folder's files and folders under a bar with its name and the
 * back button, the first commit's path strip of the folders opened so far and a search field. A
 * folder opens in place (the view model loads its directory); a file opens in the document preview,
 * and its info button opens the document's details.
 */
package documentsui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.chat.util5.ChatUtils
import app.documents.ui.DocumentListContent
import app.documents.ui.DocumentsViewModel
import app.documents.ui.OpenDocumentEffect
import app.documents.ui.OnRequestDirectory
import com.branelor.materials.documents.ui.models.Document
import com.branelor.materials.documents.ui.models.DocumentOptions
import kotlinx.coroutines.CoroutineScope

@Composable
fun DocumentsMediaScreen(
    onBack: () -> Unit,
    onOpenDocumentId: (String) -> Unit,
    onOpenDocumentOptions: (DocumentOptions) -> Unit,
    viewModel: DocumentsViewModel,
) {
    val state by viewModel.stateFlow.collectAsState()
    // The folders are the path opened so far; the last one is on screen.
    val folder = state.folders.lastOrNull()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(state.folderName, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                },
            )
        },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
        // The first commit's path strip (app/documents/ui/DocumentListContent.java, variant 1): the folders opened so
        // far, each opening its folder again, and a back button to the folder before; nothing while none is open.
        val onEvent: (Any?) -> Unit = remember(viewModel) { { event -> viewModel.add(event!!) } }
        @Suppress("UNCHECKED_CAST")
        (DocumentListContent(state, onEvent, 1) as (Composer, Int) -> Any?).invoke(currentComposer, 0)
        // The search field: the first commit's OpenDocumentEffect sends each query (OnSearch), and the view model shows
        // the open folder's matches, 500 ms after the last change, as a last folder of the path (an empty query drops it).
        var query by rememberSaveable { mutableStateOf("") }
        val onEventState = remember { mutableStateOf(onEvent) }.apply { value = onEvent }
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(query, block = OpenDocumentEffect(query, onEventState, null) as suspend CoroutineScope.() -> Unit)
        OutlinedTextField(
            value = query,
            onValueChange = { query = it },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
            placeholder = { Text(stringResource(com.branelor.app.R.string.placeholder_03f6)) },
            singleLine = true,
        )
        Box(Modifier.fillMaxWidth().weight(1f)) {
            LazyColumn(Modifier.fillMaxSize()) {
                items(folder?.documents.orEmpty(), key = { it.info.id }) { document ->
                    DocumentRow(
                        document = document,
                        onClick = {
                            when (document) {
                                is Document.Folder -> viewModel.add(OnRequestDirectory(document.info.id))
                                is Document.File -> onOpenDocumentOptions(ChatUtils.optionsForFile(document))
                            }
                        },
                        onInfo = { onOpenDocumentId(document.info.id.toString()) },
                    )
                    HorizontalDivider()
                }
            }
        }
        }
    }
}

@Composable
private fun DocumentRow(document: Document, onClick: () -> Unit, onInfo: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.weight(1f)) {
            Text(document.info.name, style = MaterialTheme.typography.bodyLarge, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // A folder shows how many items it holds, a file its size.
            val detail = when (document) {
                is Document.Folder -> document.itemsCount.toString()
                is Document.File -> document.size
            }
            if (detail.isNotEmpty()) Text(detail, style = MaterialTheme.typography.bodySmall)
        }
        IconButton(onClick = onInfo) { Icon(Icons.Filled.Info, contentDescription = null) }
    }
}
