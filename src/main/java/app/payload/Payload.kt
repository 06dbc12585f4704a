package app.payload

/**
 * Marks a value that travels with an event: a wrapped error (CauseWrapper) or a map (MapPayload).
 */
interface Payload
