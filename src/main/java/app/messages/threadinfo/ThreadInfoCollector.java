package app.messages.threadinfo;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collector that FlowTransformer and StateFlowCollector put between a state flow and its
 * downstream collector. code tells the flows that share this class apart (FlowTransformer
 * passes 2 to 29, StateFlowCollector 0 and 1); every value is passed on unchanged, in order.
 */
public final class ThreadInfoCollector implements FlowCollector {
    public final FlowCollector downstream;
    public final int code;

    public ThreadInfoCollector(final FlowCollector downstream, final int code) {
        this.downstream = downstream;
        this.code = code;
    }

    @Override
    public final Object emit(final Object value, final Continuation continuation) {
        return this.downstream.emit(value, continuation);
    }
}
