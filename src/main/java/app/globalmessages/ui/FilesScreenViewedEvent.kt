/*
 * Wraps a files-section-viewed event as a ChatViewEvent with its own log label.
 */
package app.globalmessages.ui

import app.thread.events.FilesSectionViewedEvent

internal data class FilesScreenViewedEvent(
    val event: FilesSectionViewedEvent,
) : ChatViewEvent {
    override fun toString(): String = "OnFilesScreenViewed(event=$event)"
}
