// Stand-in for the Datadog tracer's span: ids, origin, tags, baggage and the sampling decision that trace injectors write out.
package spans

import java.math.BigInteger

class DatadogSpan(
    val traceId: BigInteger,
    val spanId: BigInteger,
    val origin: String? = null,
    private val priority: Int = 1,
    private val tags: Map<String, Any?> = emptyMap(),
    val baggage: Map<String, String> = emptyMap(),
    propagatedFrom: DatadogSpan? = null,
) {
    /** The context the span was made in: where it was propagated from, if anywhere. */
    class SpanContext(private val propagation: PropagationContext?) {
        fun propagationContext(): PropagationContext? = propagation
    }

    /** A context propagated from another [span], whose origin is passed on. */
    class PropagationContext(val span: DatadogSpan)

    val context: SpanContext = SpanContext(propagatedFrom?.let { PropagationContext(it) })

    /** Sampled when the priority keeps the trace (above 0). */
    val isSampled: Boolean get() = priority > 0

    fun samplingPriority(): Int = priority

    fun tags(): Map<String, Any?> = tags
}
