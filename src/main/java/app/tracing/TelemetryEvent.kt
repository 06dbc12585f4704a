/*
 * Base types of the internal telemetry events: a plain event, and an error with a message and
 * optional extra properties.
 */
package app.tracing

abstract class EventBase

open class ErrorWithProperties(
    val message: String,
    val additionalProperties: Map<*, *>?,
) : EventBase()
