/*
 * Takes each collected UserMetadataEvent as an OnAddGroupOptionSelected and passes it to
 * ChatEventHandler with the view model's emit. The view model's mutex lets only one event run at a
 * time.
 */
package app.chat.events

import kotlinx.coroutines.sync.withLock

class AddGroupOptionSelectedCollector(
    private val viewModel: ChatUserMetadataViewModel,
    private val handler: ChatEventHandler,
) :
    suspend (UserMetadataEvent?) -> Unit {
    override suspend fun invoke(value: UserMetadataEvent?) {
        // Events are handled one at a time under the view model's lock
        viewModel.mutex.withLock {
            val action = value as OnAddGroupOptionSelected
            handler.invoke(action, viewModel::emit)
        }
    }
}
