/*
 * Forwards the consume-navigation event for shared rooms to the handler with emit as output,
 * holding the view model's mutex for the whole call.
 */
package app.chat.events

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class ConsumeNavigateToSharedRoomsCollector(
    private val viewModel: ChatUserMetadataViewModel,
    private val actionHandler: MetadataEventHandler,
) {
    private val lock: Mutex = viewModel.lock

    suspend operator fun invoke(event: UserMetadataEvent) {
        lock.withLock {
            // Throws on any other event subtype.
            val consumeNavigateToSharedRoomWithClick =
                event as UserMetadataEvent.OnConsumeNavigateToSharedRoomsClick
            actionHandler(consumeNavigateToSharedRoomWithClick, viewModel::emit)
        }
    }
}
