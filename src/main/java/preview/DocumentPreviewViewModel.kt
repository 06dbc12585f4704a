/*
 * The document preview page's view model: the document the destination was opened with (its
 * "document" and "isRooms" arguments) and the one-shot request to open the document's details,
 * which the screen marks handled once it has navigated.
 */
package preview

import androidx.lifecycle.SavedStateHandle
import app.eventbus.EventViewModel
import app.preview.DocumentPreviewState
import com.branelor.materials.documents.ui.models.DocumentOptions
import dagger.hilt.android.lifecycle.HiltViewModel
import de.palm.composestateevents.StateEvent
import de.palm.composestateevents.consumed
import de.palm.composestateevents.triggered
import javax.inject.Inject

/** The details button was pressed. */
object ViewDocumentDetails

/** The details page was opened for the request. */
object DocumentDetailsOpened

@HiltViewModel
class DocumentPreviewViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
) : EventViewModel<DocumentPreviewState, Any>() {

    init {
        subscribe<ViewDocumentDetails> {
            setState { copy(onViewDetails = triggered(document.id.toString() as Any?)) }
        }
        subscribe<DocumentDetailsOpened> {
            setState { copy(onViewDetails = consumed()) }
        }
    }

    /** A destination opened without a document shows an empty one rather than failing. */
    override fun createInitialState(): DocumentPreviewState =
        DocumentPreviewState(
            document = savedStateHandle.get<DocumentOptions>("document") ?: DocumentOptions(),
            isDownloading = false,
            roomId = "",
            buildingId = "",
            isRooms = savedStateHandle.get<Boolean>("isRooms") ?: false,
            onNavigateBack = StateEvent.Consumed,
            onPausePlayer = StateEvent.Consumed,
            onViewDetails = consumed(),
            player = null,
        )
}
