package app.flows

import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.FlowCollector

/** A cold flow whose values [block] emits each time it is collected (as flow { } builds one). */
class BlockFlow<T>(private val block: suspend (FlowCollector<T>) -> Unit) : AbstractFlow<T>() {
    override suspend fun collectSafely(collector: FlowCollector<T>) {
        block(collector)
    }
}
