// kotlinx.coroutines.flow's flow { } builder's flow under its shrunk name (Du.l_2): each collection runs [block] with
// the collector; f collects.
package Du

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class l_2<T>(block: suspend (FlowCollector<T>) -> Unit) : Flow<T> by flow<T>({ block(this) }) {
    suspend fun f(collector: FlowCollector<T>) = collect(collector)
}
