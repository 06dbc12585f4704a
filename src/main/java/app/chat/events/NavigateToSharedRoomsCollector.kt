/*
 * Runs the shared-rooms click handler with the view model's emit as output, holding the view
 * model's shared mutex.
 */
package app.chat.events

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import school2.MessageStateLambda

internal class NavigateToSharedRoomsCollector(
    private val viewModel: ChatUserMetadataViewModel,
    private val actionHandler: MessageStateLambda,
) {
    private val lock: Mutex = viewModel.lock

    suspend operator fun invoke(event: UserMetadataEvent) {
        lock.withLock {
            // Any other event subtype fails this cast and throws.
            val navigateToSharedRoomWithClick = event as UserMetadataEvent.NavigateToSharedRoomsClick
            actionHandler(navigateToSharedRoomWithClick, viewModel::emit)
        }
    }
}
