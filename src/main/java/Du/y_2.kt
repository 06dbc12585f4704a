// kotlinx-coroutines' onEach flow under its shrunk name (Du.y_2): each value of [flow] goes to the suspend [action]
// (a compiled suspend lambda taking the value), then on downstream.
package Du

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNUSED_PARAMETER")
class y_2(private val flow: Flow<*>, private val action: Any, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        @Suppress("UNCHECKED_CAST")
        val step = action as suspend (Any?) -> Any?
        flow.collect { value ->
            step(value)
            collector.emit(value)
        }
    }
}
