/*
 * Passes each collected SharedRoomsEvent.OnConsumeGoBack to the handler under the view model's
 * mutex, giving viewModel::emit as its output.
 */
package app.chat.events

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

internal class SharedRoomsConsumeGoBackCollector(
    private val viewModel: UserMetadataViewModel,
    private val handler: UiStateUpdater
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        viewModel.mutex.withLock {
            // Any other value type throws ClassCastException here.
            handler(
                value as SharedRoomsEvent.OnConsumeGoBack,
                viewModel::emit
            )
        }
    }
}
