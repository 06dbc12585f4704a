/*
 * The document preview page: a bar with the document's name, the back button and the details
 * button, over the document shown in a web view (the file itself, or the online viewer for the
 * kinds a web view cannot show; DocumentPreviewState.previewUrl picks).
 */
package previewui

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.viewinterop.AndroidView
import de.palm.composestateevents.NavigationEventEffect
import preview.DocumentDetailsOpened
import preview.DocumentPreviewViewModel
import preview.ViewDocumentDetails

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun DocumentPreviewContent(
    onOpenDocument: (documentId: String) -> Unit,
    onBack: () -> Unit,
    viewModel: DocumentPreviewViewModel,
) {
    val state by viewModel.stateFlow.collectAsState()
    NavigationEventEffect(
        event = state.onViewDetails,
        onConsumed = { viewModel.sendEvent(DocumentDetailsOpened) },
    ) { documentId -> onOpenDocument(documentId.toString()) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(state.document.name, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                },
                actions = {
                    IconButton(onClick = { viewModel.sendEvent(ViewDocumentDetails) }) {
                        Icon(Icons.Filled.Info, contentDescription = null)
                    }
                },
            )
        },
    ) { padding ->
        val url = state.previewUrl
        AndroidView(
            modifier = Modifier.fillMaxSize().padding(padding),
            factory = { context ->
                WebView(context).apply {
                    // The online viewer needs scripts; links open inside the view.
                    settings.javaScriptEnabled = true
                    webViewClient = WebViewClient()
                }
            },
            update = { webView -> if (url.isNotEmpty() && webView.url != url) webView.loadUrl(url) },
        )
    }
}
