package app.coroutines2

import kotlinx.coroutines.flow.FlowCollector

/** Emits `true` into the collector it is invoked with. */
class EmitTrueLambda : suspend (FlowCollector<Boolean>) -> Unit {
    /**
     * Suspends until the collector has taken the value.
     */
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        collector.emit(true)
    }
}
