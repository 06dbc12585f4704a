package app.payload

/** Marks the action taken when no other applies; RetryPolicy is one. */
interface DefaultAction
