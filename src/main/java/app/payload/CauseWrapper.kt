/*
 * A Payload whose only constructor takes an exception as its cause.
 */
package app.payload

class CauseWrapper(cause: Exception): Payload
