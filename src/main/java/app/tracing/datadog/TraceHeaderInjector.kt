/*
 * Writes Datadog trace propagation headers for a span through a HeaderSetter, or passes the same
 * span and setter to a list of other injectors. The chosen constructor fixes the mode: the
 * no-argument one writes headers directly, and the list one only delegates, in list order. In
 * direct mode the trace id is split into a decimal low-order part for x-datadog-trace-id and a hex
 * high-order part carried in x-datadog-tags. Parent id, origin, URL-encoded baggage and, for
 * sampled spans, the sampling priority are added as well.
 */
package app.tracing.datadog

import headers.HeaderSetter
import ids.TraceIds
import spans.DatadogSpan
import textutil.Padding
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

// Injects the Datadog headers itself, or delegates to any number of injectors
class TraceHeaderInjector : TraceInjector {

    private val mode: Mode
    private val delegate: Any

    private enum class Mode { IDs, Interceptors }

    /**
     * Constructor used to inject the Datadog ID headers
     */
    constructor() {
        mode = Mode.IDs
        delegate = TraceIds
    }

    /**
     * Constructor used when injecting multiple headers
     *
     * @param interceptors interceptors for setting headers
     */
    constructor(interceptors: ArrayList<TraceInjector>) {
        mode = Mode.Interceptors
        delegate = interceptors
    }

    override fun inject(span: DatadogSpan, headerSetter: HeaderSetter) {
        when (mode) {
            Mode.IDs -> {
                val spanContext = span.context
                val fullTraceId = span.traceId
                // The low part is the trace id masked with TraceIds.LOW_ORDER_MASK and printed in
                // decimal; if that throws, the header is sent with an empty value.
                val lowOrderTraceId = try {
                    fullTraceId.and(TraceIds.LOW_ORDER_MASK).toString()
                } catch (e: NumberFormatException) {
                    ""
                } catch (e: ArithmeticException) {
                    ""
                }
                var traceId = ""
                try {
                    // The bits above the low 64 are printed in hex and given to Padding.padLeft
                    // with 16; for upper bits of 0x5 the raw string is "5". On failure, _dd.p.tid
                    // is written with an empty value.
                    traceId = Padding.padLeft(16, fullTraceId.shiftRight(64).toString(16))
                } catch (e: ArithmeticException) {
                    // the high-order part stays empty
                } catch (e: IllegalArgumentException) {
                    // the high-order part stays empty
                }
                // A session_id tag is appended as _dd.p.rsid, giving for example
                // _dd.p.tid=<hex>,_dd.p.rsid=abc.
                val sessionId = span.tags()["session_id"] as String?
                val ddTags = StringBuilder(String.format("_dd.p.tid=%s", traceId))
                if (sessionId != null) {
                    ddTags.append(",_dd.p.rsid=").append(sessionId)
                }

                headerSetter.set("x-datadog-trace-id", lowOrderTraceId)
                headerSetter.set("x-datadog-parent-id", span.spanId.toString())

                // propagate "origin"
                val propagationContext = spanContext.propagationContext()
                // Origin comes from the propagation context's span when a context exists, and
                // otherwise from the span itself; no header is set when the chosen origin is null.
                val origin = if (propagationContext != null) propagationContext.span.origin else span.origin
                if (origin != null) {
                    headerSetter.set("x-datadog-origin", origin)
                }

                for ((key, ddBaggageValue) in span.baggage.entries) {
                    val ddBaggageKey = "ot-baggage-$key"
                    val baggageValue: String
                    baggageValue = try {
                        // Each baggage entry becomes an ot-baggage- header with its value
                        // URL-encoded; the raw value is used only if UTF-8 is reported as
                        // unsupported.
                        URLEncoder.encode(ddBaggageValue, "UTF-8")
                    } catch (e: UnsupportedEncodingException) {
                        ddBaggageValue
                    }
                    headerSetter.set(ddBaggageKey, baggageValue)
                }
                headerSetter.set("x-datadog-tags", ddTags.toString())

                if (span.isSampled) {
                    headerSetter.set("x-datadog-sampling-priority", span.samplingPriority().toString())
                }
            }
            Mode.Interceptors -> {
                // Each delegate receives the same span and setter, in list order.
                for (interceptor in delegate as MutableList<TraceInjector?>) {
                    interceptor!!.inject(span, headerSetter)
                }
            }
        }
    }
}
