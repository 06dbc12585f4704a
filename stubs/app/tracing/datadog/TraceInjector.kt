// Stand-in for the Datadog tracer's propagation injector: writes a span's trace headers through a HeaderSetter.
package app.tracing.datadog

import headers.HeaderSetter
import spans.DatadogSpan

interface TraceInjector {
    fun inject(span: DatadogSpan, headerSetter: HeaderSetter)
}
