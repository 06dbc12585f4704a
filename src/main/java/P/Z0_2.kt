// The completion handler of Deferred.asListenableFuture under its shrunk name: when the deferred (b) finishes, its
// outcome goes to the future's completer (a): cancelled, failed with the cause, or set to the result.
package P

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import java.util.concurrent.CancellationException

class Z0_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : (Throwable?) -> Unit {
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(cause: Throwable?) {
        val completer = a as CallbackToFutureAdapter.Completer<Any?>
        when (cause) {
            null -> completer.set((b as Deferred<*>).getCompleted())
            is CancellationException -> completer.setCancelled()
            else -> completer.setException(cause)
        }
    }
}
