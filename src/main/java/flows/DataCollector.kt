package flows

import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector that hands each value it is sent on to [action], a suspend step; its resumption
 * frame is worker/continuation/CollectContinuation.
 */
open class DataCollector(private val action: suspend (Any?) -> Unit) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = action(value)
}
