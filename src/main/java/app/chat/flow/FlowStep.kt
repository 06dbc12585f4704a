/*
 * A flow over [upstream] whose step is chosen by kind. Kind 0 (the notification groups, BitSetBody's asFlow): the
 * groups of each successful response pass on; a failed one passes nothing.
 */
package app.chat.flow

import app.core.extensions.isSuccess
import app.core.network.ApiSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowStep(private val upstream: Flow<*>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { response ->
            if (isSuccess(response)) collector.emit((response as ApiSuccess<*>).data)
        }
    }
}
