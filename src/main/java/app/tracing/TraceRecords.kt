/*
 * What the tracer reports about a span or trace it drops (DispatchingTask kinds 9 and 10): a span
 * finished a second time, and a trace written when it already was.
 */
package app.tracing

/** A span's second finish: the span's name and ids. */
class SpanEnd(@JvmField val span: Span) {
    class Span(val name: String, val spanId: String, val traceId: String)
}

/** A trace's second write. */
class TraceWriter(@JvmField val traceName: String)
