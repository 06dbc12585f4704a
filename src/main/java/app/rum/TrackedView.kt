/*
 * Immutable record of one view's URL, start milliseconds, nanosecond duration and replay flag.
 */
package app.rum

internal data class TrackedView(
    val viewUrl: String,
    val startMs: Long,
    val durationNs: Long,
    val hasReplay: Boolean
)
