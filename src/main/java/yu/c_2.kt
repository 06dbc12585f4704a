package yu

/**
 * Where the streams feed's mark-as-seen stands: E once the seen posts were handed to the
 * mark-as-seen chain (and at the start, when none are waiting).
 */
enum class c_2 { E }
