// kotlinx.coroutines.flow's collectLatest under the shrunk name the events list collector calls (Du.t_2.i).
package Du

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest

object t_2 {
    suspend fun <T> i(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collectLatest(action)

    /** [flow] with a buffer of [capacity] (-1: conflated, only the latest value waits). */
    fun <T> f(flow: Flow<T>, capacity: Int): Flow<T> = flow.buffer(capacity)
}
