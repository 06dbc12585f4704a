package mediagallery

import kotlinx.coroutines.CoroutineScope

/** Loads the gallery's items once the screen is shown. */
class LoadEffect(private val viewModel: GalleryViewModel, private val completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.load()
    }
}
