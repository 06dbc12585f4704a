/*
 * Runs the action for each MediaEvent.OnNavigateToGallery event under viewModel.mutex, so it never
 * overlaps other handlers that hold the same mutex, with viewModel::emit as output.
 */
package app.globalmessages.ui

import kotlinx.coroutines.sync.withLock

class NavigateToGalleryCollector(
    private val viewModel: GlobalMessagesViewModel,
    private val action: suspend (MediaEvent.OnNavigateToGallery, (Any?) -> Unit) -> Unit,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(event: Any?) {
        viewModel.mutex.withLock {
            action(event as MediaEvent.OnNavigateToGallery, viewModel::emit)
        }
    }
}
