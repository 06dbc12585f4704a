/*
 * Sends a room-navigation click from the shared-rooms events to the handler with emit as output,
 * under the mutex of the UserMetadataViewModel.
 */
package app.chat.events

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import school2.MessageStateLambda

internal class NavigateToRoomCollector2(
    private val viewModel: UserMetadataViewModel,
    private val actionHandler: MessageStateLambda,
) {
    private val lock: Mutex = viewModel.lock

    suspend operator fun invoke(event: SharedRoomsEvent) {
        lock.withLock {
            // Non-matching events throw here.
            val onNavigateToRoomClickEvent = event as SharedRoomsEvent.OnNavigateToRoomClick
            actionHandler(onNavigateToRoomClickEvent, viewModel::emit)
        }
    }
}
