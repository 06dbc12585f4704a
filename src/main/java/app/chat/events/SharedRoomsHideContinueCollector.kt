/*
 * Hands each SharedRoomsEvent.HideContinueToRoomsDialog from the flow to the handler, together
 * with viewModel::emit, while holding the shared mutex.
 */
package app.chat.events

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

internal class SharedRoomsHideContinueCollector(
    private val viewModel: UserMetadataViewModel,
    private val handler: UiStateUpdater
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Values of another type fail the cast with ClassCastException.
        viewModel.mutex.withLock {
            handler(
                value as SharedRoomsEvent.HideContinueToRoomsDialog,
                viewModel::emit
            )
        }
    }
}
