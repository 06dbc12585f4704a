/*
 * Tracks one view's type, logger and optional tracker, with a start time that stays null until set
 * and a sent flag that starts false.
 */
package app.rum

import app.rum.tracking.ViewTracker
import app.logging.InternalLogger
import app.rum.model.ViewType

internal class ViewEntry(
    val viewType: ViewType,
    val internalLogger: InternalLogger,
    val viewTracker: ViewTracker? = null,
) {
    var startTime: Long? = null
    var sent: Boolean = false
}
