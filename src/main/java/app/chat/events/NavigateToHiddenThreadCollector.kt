/*
 * Hands each collected value to the handler as a NavigateToHiddenAndArchivedThreadEvent with
 * viewModel::emit, locked on the view model's mutex; any other type throws ClassCastException.
 */
package app.chat.events

import kotlinx.coroutines.sync.withLock

class NavigateToHiddenThreadCollector(
    private val viewModel: ChatUserMetadataViewModel,
    private val handler: MetadataEventHandler,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        viewModel.mutex.withLock {
            handler(value as NavigateToHiddenAndArchivedThreadEvent, viewModel::emit)
        }
    }
}
