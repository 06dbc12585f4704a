// kotlinx.coroutines.flow's collectLatest under the shrunk name the events list collector calls (Du.t_2.i), and first
// as a compiled suspend call (s, its continuation handed in).
package Du

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object t_2 {
    suspend fun <T> i(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collectLatest(action)

    /** [flow] with a buffer of [capacity] (-1: conflated, only the latest value waits). */
    fun <T> f(flow: Flow<T>, capacity: Int): Flow<T> = flow.buffer(capacity)

    /** The first value of [flow]; COROUTINE_SUSPENDED while it waits, then [continuation] is resumed with it. */
    fun s(flow: Flow<*>, continuation: Continuation<Any?>): Any? =
        suspend { flow.first() }.startCoroutineUninterceptedOrReturn(continuation)
}
