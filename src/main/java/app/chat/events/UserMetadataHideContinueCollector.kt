/*
 * Delivers each UserMetadataEvent.HideContinueToRoomsDialog to the metadata handler, passing
 * viewModel::emit for results, while viewModel.mutex is held.
 */
package app.chat.events

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

internal class UserMetadataHideContinueCollector(
    private val viewModel: ChatUserMetadataViewModel,
    private val handler: MetadataEventHandler
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        viewModel.mutex.withLock {
            // A value of another type throws ClassCastException.
            handler(
                value as UserMetadataEvent.HideContinueToRoomsDialog,
                viewModel::emit
            )
        }
    }
}
