/*
 * Routes each collected UserMetadataEvent.OnConsumeNavigateToRoom to the metadata handler with
 * viewModel::emit, inside the view model's mutex.
 */
package app.chat.events

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

internal class UserMetadataNavigateToRoomCollector(
    private val viewModel: ChatUserMetadataViewModel,
    private val handler: MetadataEventHandler
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The lock orders this handler against other code locking the same mutex.
        viewModel.mutex.withLock {
            handler(
                value as UserMetadataEvent.OnConsumeNavigateToRoom,
                viewModel::emit
            )
        }
    }
}
