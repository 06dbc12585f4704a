/*
 * Forwards each collected SharedRoomsEvent.GoBack to the handler with viewModel::emit, holding
 * viewModel.mutex throughout.
 */
package app.chat.events

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

internal class SharedRoomsGoBackCollector(
    private val viewModel: UserMetadataViewModel,
    private val handler: UiStateUpdater
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The lock serializes this handler with all other code using the mutex.
        viewModel.mutex.withLock {
            handler(
                value as SharedRoomsEvent.GoBack,
                viewModel::emit
            )
        }
    }
}
