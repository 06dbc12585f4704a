/*
 * Runs the initialize step while holding the view model's mutex, so it never overlaps other locked
 * handlers; each collected value is cast to an Initialize event and handed over with the view
 * model's emit.
 */
package app.messages.selected

import app.account.SuspendStepLambda
import kotlinx.coroutines.sync.withLock

internal class InitializeCollector(private val owner: SelectedMessageViewModel, private val suspendStepLambda: SuspendStepLambda) {
    suspend fun collect(value: Any?) {
        owner.mutex.withLock {
            suspendStepLambda(
                streamScope = (value as SelectedMessageEvent.Initialize),
                emit = owner::emit,
            )
        }
    }
}
