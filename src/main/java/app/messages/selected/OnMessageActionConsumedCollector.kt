/*
 * Runs the dismiss step under the view model's mutex, casting each collected value to an
 * OnMessageActionConsumed event and passing the view model's emit for output.
 */
package app.messages.selected

import kotlinx.coroutines.sync.withLock

class OnMessageActionConsumedCollector(private val owner: SelectedMessageViewModel, private val dismissFlow: DismissFlow) {
    suspend fun collect(value: Any?) {
        owner.mutex.withLock {
            dismissFlow(
                streamScope = (value as SelectedMessageEvent.OnMessageActionConsumed),
                emit = owner::emit,
            )
        }
    }
}
