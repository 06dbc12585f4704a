/*
 * Returns the body as a lambda, so nothing locks or waits until a caller launches it in a
 * coroutine scope.
 */
package app.chat.work

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import sync.SyncCoordinator
import tasks.PendingTask

/**
 * Builds a coroutine body that waits for the coordinator's pending task and then
 * flushes the coordinator, all while holding [mutex].
 */
fun flushWithLock(mutex: Mutex, coordinator: SyncCoordinator): suspend CoroutineScope.() -> Unit = {
    mutex.withLock {
        (coordinator.pending as PendingTask).await()
        // flush starts only after await returns, and within the same lock.
        coordinator.flush()
    }
}
