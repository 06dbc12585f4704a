package app.messages.contacts

import app.coroutines2.SuspendTask
import kotlinx.coroutines.sync.withLock

/**
 * Handles a quick contacts filter event while holding the view model's mutex,
 * passing the view model's emit function on to the task.
 */
class SelectContactsFilterCollector(
    val viewModel: MessageThreadViewModel,
    val task: SuspendTask
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        // The task runs while holding the view model's mutex, so filter events are handled one at
        // a time and never overlap.
        viewModel.mutex.withLock {
            val filter = value as SelectQuickContactsFilter
            task(filter, viewModel::emit)
        }
    }
}
