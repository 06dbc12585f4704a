// Stand-in for Datadog's tracing header types (TracingHeaderType, shrunk to Nh.c_2): which trace headers a host gets.
package Nh

enum class c_2 {
    /** x-datadog-trace-id, x-datadog-parent-id, x-datadog-sampling-priority, x-datadog-origin, x-datadog-tags. */
    DATADOG,

    /** W3C traceparent and tracestate. */
    TRACECONTEXT
}
