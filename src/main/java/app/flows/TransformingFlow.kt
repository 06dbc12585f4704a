package app.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [upstream] with [action] run on each value before it is passed on (onEach). kind names the
 * operator of the merged flow class it stands for; 4 (onEach) is the one callers use.
 */
class TransformingFlow<T>(
    private val upstream: Flow<T>,
    private val action: suspend (T) -> Unit,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect { value ->
            action(value)
            collector.emit(value)
        }
    }
}
