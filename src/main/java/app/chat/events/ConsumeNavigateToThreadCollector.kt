/*
 * Handles OnConsumeNavigateToThread events under the view model's mutex and forwards each one to
 * MetadataEventHandler with the view model's emit.
 */
package app.chat.events

import kotlinx.coroutines.sync.withLock

class ConsumeNavigateToThreadCollector(
    private val viewModel: ChatUserMetadataViewModel,
    private val handler: MetadataEventHandler
) : suspend (UserMetadataEvent?) -> Unit {
    override suspend fun invoke(value: UserMetadataEvent?) {
        // Events are handled one at a time under the view model's lock
        viewModel.mutex.withLock {
            // Throws if the value is null or of another event type.
            val action = value as OnConsumeNavigateToThread
            handler.invoke(action, viewModel::emit)
        }
    }
}
