/*
 * What resumes a coroutine suspended on a future once the future completes (concurrent-futures' ToContinuation, kind
 * 1 of the shrunk L4.k_2): the future's value, its failure's cause, or the coroutine's cancellation when the future was
 * cancelled.
 */
package L4

import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.Uninterruptibles
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.CancellableContinuation

class k_2(
    private val future: ListenableFuture<*>,
    private val continuation: CancellableContinuation<*>,
    @JvmField val kind: Int,
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val continuation = continuation as CancellableContinuation<Any?>
        if (future.isCancelled) {
            continuation.cancel()
            return
        }
        try {
            continuation.resumeWith(Result.success(Uninterruptibles.getUninterruptibly(future)))
        } catch (e: ExecutionException) {
            continuation.resumeWith(Result.failure(e.cause ?: e))
        }
    }
}
