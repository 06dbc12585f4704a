/*
 * Paging's SingleRunner.runInIsolation body under its shrunk name: in its own scope, block runs once
 * the runner's earlier block of the same or a lower priority is cancelled (with V1_2); while an
 * earlier block of a higher priority runs, this one is cancelled instead. block is the compiled form
 * of a suspending block: it takes the continuation.
 */
package R3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class Z1_2(
    @JvmField val runner: Any,
    @JvmField val priority: Int,
    @JvmField val block: Function1<Any?, Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val job = checkNotNull(scope.coroutineContext[Job])
        val holder = holderOf(runner)
        if (!holder.tryEnqueue(priority, job)) throw V1_2(runner)
        try {
            return suspendCoroutineUninterceptedOrReturn<Any?> { block(it) }
        } finally {
            holder.onFinish(job)
        }
    }

    /** The block a runner runs now, and its priority. */
    private class Holder(runner: Any) {
        private val runnerRef = WeakReference(runner)
        private val mutex = Mutex()
        private var previous: Job? = null
        private var previousPriority = 0

        suspend fun tryEnqueue(priority: Int, job: Job): Boolean = mutex.withLock {
            val prev = previous
            if (prev == null || !prev.isActive || previousPriority <= priority) {
                prev?.cancel(V1_2(checkNotNull(runnerRef.get())))
                prev?.join()
                previous = job
                previousPriority = priority
                true
            } else {
                false
            }
        }

        suspend fun onFinish(job: Job) = mutex.withLock {
            if (job === previous) previous = null
        }
    }

    companion object {
        private val holders = WeakHashMap<Any, Holder>()

        private fun holderOf(runner: Any): Holder = synchronized(holders) {
            holders.getOrPut(runner) { Holder(runner) }
        }
    }
}
