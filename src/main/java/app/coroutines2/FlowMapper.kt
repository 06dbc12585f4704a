/*
 * A flow that maps each value of [upstream] by kind. Kind 7 (the schools list, app.chat.flow.BitSetBody's
 * asPagingSource): each response of the schools repository becomes a Success with its schools, or a Failure.
 */
package app.coroutines2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import result.Failure
import result.Success

class FlowMapper(private val upstream: Flow<*>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { response ->
            collector.emit(if (response is app.core.result.Success<*>) Success(response.data) else Failure())
        }
    }
}
