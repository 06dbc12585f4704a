/*
 * Runs the last search submitted once typing pauses: each submit cancels the one still waiting, and a task runs
 * [delayMillis] after it was submitted.
 */
package searching

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchDebouncer(
    private val scope: CoroutineScope,
    private val delayMillis: Long,
) {
    private var pending: Job? = null

    fun submit(task: Runnable) {
        pending?.cancel()
        pending = scope.launch {
            delay(delayMillis)
            task.run()
        }
    }
}
