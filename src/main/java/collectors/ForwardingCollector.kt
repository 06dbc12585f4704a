package collectors

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that hands every value it receives on to [downstream]. [code] records which of the
 * flows that share this class built it (FlowTransformer passes 26 for the signed-in user's auth
 * data, SafeFlow passes 1); values are forwarded unchanged and in order whatever the code.
 */
class ForwardingCollector<T>(
    @JvmField val downstream: FlowCollector<T>,
    @JvmField val code: Int,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(value)
    }
}
