/*
 * Runs the supplied transform on each shared-rooms navigation event and passes it the view model's
 * emit so that it can publish a new view state.
 */
package app.chat.events

import kotlinx.coroutines.sync.withLock

internal class SharedRoomsNavigationCollector(
    private val viewModel: UserMetadataViewModel,
    private val transform: suspend (
        SharedRoomsEvent.OnConsumeNavigateToRoom, (UserMetadataViewState) -> Unit
    ) -> Unit
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        // Holding contentUpdateMutex keeps this transform from interleaving with other work that
        // takes the same lock.
        viewModel.contentUpdateMutex.withLock {
            transform(value as SharedRoomsEvent.OnConsumeNavigateToRoom, viewModel::emit)
        }
    }
}
