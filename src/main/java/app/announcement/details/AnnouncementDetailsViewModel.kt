package app.announcement.details

import app.core.outcome.Outcome

/** The announcement details view model under the name its handlers take it by. */
typealias AnnouncementDetailsViewModel = AnnouncementDetailsViewModelFactory

/** Events of the announcement details screen. */
sealed interface AnnouncementDetailsEvent {
    /** The details were shown (logged as announcement_details_viewed). */
    data object Viewed : AnnouncementDetailsEvent
}

/** The details screen's state: the announcement, once its load has an outcome. */
data class AnnouncementDetailsState(val announcement: Outcome<AnnouncementDetails>?)

/** One announcement as the details screen reads it. An empty [externalId] marks a rooms announcement. */
data class AnnouncementDetails(
    val externalId: String,
    val isRead: Boolean,
    val body: String,
    val attachments: List<String>,
    val links: List<String>,
)
