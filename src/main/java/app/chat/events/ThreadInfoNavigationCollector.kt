/*
 * Runs the supplied transform on each thread-info navigation event and passes it the view model's
 * emit so that it can publish a new view state.
 */
package app.chat.events

import kotlinx.coroutines.sync.withLock

internal class ThreadInfoNavigationCollector(
    private val viewModel: ChatUserMetadataViewModel,
    private val transform: suspend (
        UserMetadataEvent.OnConsumeNavigateToThreadInfo, (UserMetadataViewState) -> Unit
    ) -> Unit,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        // The value is cast unchecked inside the mutex, so a wrong event type throws while the
        // lock is held, and withLock releases it.
        viewModel.contentUpdateMutex.withLock {
            transform(value as UserMetadataEvent.OnConsumeNavigateToThreadInfo, viewModel::emit)
        }
    }
}
