/*
 * The document details page: a bar with the back button over the first commit's details panel
 * (DocumentDetailContent: the document's name, owner, groups, size and creation date), as the view
 * model has loaded them for the document id of the destination's arguments. While it loads a
 * progress indicator shows; a failed load leaves the fields it had.
 */
package detailsui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import app.documents.detail.DocumentDetailContent
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.documents.detail.DocumentDetailViewModel

@Composable
fun DocumentDetailRoute(onBack: () -> Unit, viewModel: DocumentDetailViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    val detail = state.documentDetail
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(detail.name, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                },
            )
        },
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            // The first commit's details panel (branch 0: every field with its label).
            Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
                DocumentDetailContent(detail, 0)
            }
            if (state.isLoading) CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
    }
}
