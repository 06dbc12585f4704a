/*
 * Wraps a set of tracing header types whose element type is left unchecked.
 */
package app.tracing

data class TracingHeaderTypesSet(
    val types: Set<*>
)
