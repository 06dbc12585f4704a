package mediagallery

import app.preview.DocumentPreviewState
import kotlinx.coroutines.flow.StateFlow

/**
 * The document preview's view model as its screen uses it: the state, the screen's actions (add),
 * and loading the document when the screen is shown.
 */
interface GalleryViewModel {
    val state: StateFlow<DocumentPreviewState>

    fun add(action: Any?)

    suspend fun load()
}
