package batching

/** Names one stored batch of events. */
data class BatchIdentifier(val id: String)
