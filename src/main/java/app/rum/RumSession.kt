/*
 * Holds one session's mutable state: the active and last tracked views, views keyed by URL, and
 * insertion-ordered resource and action counters. The maps have no locking here, while the error
 * count is atomic.
 */
package app.rum

import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicInteger
import app.rum.model.StartReason

internal class RumSession(
    val sessionId: String,
    val startReason: StartReason,
    val startNs: Long,
    val hasReplay: Boolean
) {
    var activeView: TrackedView? = null
    var lastView: TrackedView? = null
    val viewsByUrl = LinkedHashMap<String, TrackedView>()
    val resourceCounts = LinkedHashMap<String, Int>()
    val actionCounts = LinkedHashMap<String, Int>()
    val errorCount = AtomicInteger(0)
}
