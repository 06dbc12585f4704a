// WorkManager's enqueueing of a chain (EnqueueRunnable.processContinuation, private): writes the chain's work and says whether it needs scheduling.
package app.work.enqueue

import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.utils.EnqueueRunnable

object EnqueueHelper {
    @JvmStatic
    fun process(chain: WorkContinuationImpl): Boolean =
        EnqueueRunnable::class.java.getDeclaredMethod("processContinuation", WorkContinuationImpl::class.java)
            .also { it.isAccessible = true }.invoke(null, chain) as Boolean
}
