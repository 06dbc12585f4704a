/*
 * Records a metric message with optional untyped extra properties as an event.
 */
package app.tracing

data class Metric(
    val message: String,
    val additionalProperties: Map<*, *>?,
) : EventBase()
