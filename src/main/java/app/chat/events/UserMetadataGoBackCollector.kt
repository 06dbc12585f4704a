/*
 * Sends each collected UserMetadataEvent.OnConsumeGoBack to the metadata handler with
 * viewModel::emit, under the view model's mutex.
 */
package app.chat.events

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

internal class UserMetadataGoBackCollector(
    private val viewModel: ChatUserMetadataViewModel,
    private val handler: MetadataEventHandler
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Holding the lock keeps this handler from running concurrently with other mutex holders.
        viewModel.mutex.withLock {
            handler(
                value as UserMetadataEvent.OnConsumeGoBack,
                viewModel::emit
            )
        }
    }
}
