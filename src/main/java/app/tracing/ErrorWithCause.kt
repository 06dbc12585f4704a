/*
 * Carries an error message, optional extra properties and the throwable behind it.
 */
package app.tracing

class ErrorWithCause(
    message: String,
    additionalProperties: Map<*, *>?,
    val cause: Throwable?,
) : ErrorWithProperties(message, additionalProperties)
