/*
 * The document preview page: the first commit's preview screen (MessagingHelpers.renderDetails: a
 * bar with the back button and the document's name over the document's body, an image, the player
 * or the web view that DocumentPreviewState.previewUrl points at) on the destination's view model.
 */
package previewui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.preview.DocumentPreviewState
import de.palm.composestateevents.NavigationEventEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import kotlinx.coroutines.flow.StateFlow
import mediagallery.GalleryViewModel
import messaging.support.MessagingHelpers
import preview.DocumentDetailsOpened
import preview.DocumentPreviewViewModel
import preview.ViewDocumentDetails

/** The preview's view model as the first commit's screen takes it: its state, its actions, and no load of its own. */
private class DocumentPreviewGallery(private val viewModel: DocumentPreviewViewModel) : GalleryViewModel {
    override val state: StateFlow<DocumentPreviewState> get() = viewModel.stateFlow

    override fun add(action: Any?) {
        if (action != null) viewModel.sendEvent(action)
    }

    override suspend fun load() = Unit
}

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
    val gallery = remember(viewModel) { DocumentPreviewGallery(viewModel) }
    MessagingHelpers.renderDetails(
        { _: Any? -> viewModel.sendEvent(ViewDocumentDetails) },
        { onBack() },
        gallery,
        currentComposer,
        0,
    )
}
