package app.oblevel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collector that FlowTransformer puts between its source and the downstream collector for
 * variants 25 to 28 and the default case. code (0 and 2 to 5) tells those flows apart; every
 * value is passed on unchanged, in order.
 */
public final class SettingsCollector implements FlowCollector {
    public final FlowCollector downstream;
    public final int code;

    public SettingsCollector(final FlowCollector downstream, final int code) {
        this.downstream = downstream;
        this.code = code;
    }

    @Override
    public final Object emit(final Object value, final Continuation continuation) {
        return this.downstream.emit(value, continuation);
    }
}
