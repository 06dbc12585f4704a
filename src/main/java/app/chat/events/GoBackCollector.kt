/*
 * Passes a go-back event to the handler with the view model's emit as output, under the view
 * model's mutex so it runs one at a time with other collectors holding that lock.
 */
package app.chat.events

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class GoBackCollector(
    private val viewModel: ChatUserMetadataViewModel,
    private val actionHandler: MetadataEventHandler,
) {
    private val lock: Mutex = viewModel.lock

    suspend operator fun invoke(event: UserMetadataEvent) {
        lock.withLock {
            val goBack = event as UserMetadataEvent.GoBack
            actionHandler(goBack, viewModel::emit)
        }
    }
}
