/*
 * Sends EmptyStateEvent to the view model's deleteState flow when run.
 */
package app.chat.thread

import kotlinx.coroutines.CoroutineScope

class ViewModelLaunchCollector(private val viewModel: ThreadViewModel) {
    suspend fun run(scope: CoroutineScope) {
        viewModel.deleteState.emit(EmptyStateEvent)
    }
}
