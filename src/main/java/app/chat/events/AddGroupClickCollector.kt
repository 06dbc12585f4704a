/*
 * Runs the add-group click handler while holding the view model's mutex, so it cannot interleave
 * with other locked handlers. The incoming value is cast to OnAddGroupClick, and any other type
 * throws ClassCastException.
 */
package app.chat.events

import kotlinx.coroutines.sync.withLock

internal class AddGroupClickCollector(
    private val viewModel: ChatUserMetadataViewModel,
    private val handler: ChatEventHandler
) {

    suspend fun invoke(value: Any?) {
        viewModel.mutex.withLock {
            handler.handleAddGroupClick(
                value as OnAddGroupClick,
                viewModel::emit
            )
        }
    }
}
