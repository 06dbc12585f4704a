package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive

object Jobs {
    /** Throws CancellationException when the job of [context] was cancelled. */
    @JvmStatic
    fun ensureActive(context: CoroutineContext) = context.ensureActive()
}
