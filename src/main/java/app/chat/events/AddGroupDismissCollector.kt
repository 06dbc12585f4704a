/*
 * Handles OnAddGroupDismiss events one at a time: each one is cast, then handed to
 * MetadataEventHandler along with the view model's emit.
 */
package app.chat.events

import kotlinx.coroutines.sync.withLock

class AddGroupDismissCollector(
    private val viewModel: ChatUserMetadataViewModel,
    private val handler: MetadataEventHandler,
) : suspend (UserMetadataEvent?) -> Unit {
    override suspend fun invoke(value: UserMetadataEvent?) {
        // Events are handled one at a time under the view model's lock
        viewModel.mutex.withLock {
            // A null value or any other event type makes this cast throw.
            val action = value as OnAddGroupDismiss
            handler.invoke(action, viewModel::emit)
        }
    }
}
