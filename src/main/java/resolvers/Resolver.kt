/*
 * Bridges a coroutine Deferred into a future built by CallbackToFutureAdapter and passes on the
 * job's outcome when it finishes.
 */
package resolvers

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import java.util.concurrent.CancellationException

/** Kind 27: completes the future with the job's result, its failure, or its cancellation. */
class Resolver(private val job: Deferred<*>, private val kind: Int) : CallbackToFutureAdapter.Resolver<Any> {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any {
        job.invokeOnCompletion { cause ->
            when (cause) {
                // A null cause means the job completed normally, so getCompleted cannot throw
                // here.
                null -> completer.set(job.getCompleted())
                is CancellationException -> completer.setCancelled()
                else -> completer.setException(cause)
            }
        }
        // The returned job serves only as the future's debug tag.
        return job
    }
}
