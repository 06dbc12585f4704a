/*
 * Passes each gallery-navigation-consumed event to the given handler while holding the view
 * model's mutex, so its emits cannot interleave with other work under that lock.
 */
package app.globalmessages.ui

import kotlinx.coroutines.sync.withLock

class GalleryNavigationCollector(
    private val viewModel: GlobalMessagesViewModel,
    private val handler: suspend (MediaEvent.OnConsumeNavigateToGallery, (MediaState) -> Unit) -> Unit,
) {
    suspend fun collect(value: Any?) {
        viewModel.mutex.withLock {
            // Any other value type throws here; withLock still releases the mutex.
            val event = value as MediaEvent.OnConsumeNavigateToGallery
            handler(event, viewModel::emit)
        }
    }
}
