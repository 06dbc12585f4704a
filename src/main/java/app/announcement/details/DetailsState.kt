/*
 * Immutable details-screen state, in which isContentTranslatedDone stays null until it is set.
 */
package app.announcement.details

import com.branelor.notification.center.ui.models.AnnouncementUI

data class DetailsState(
    val announcement: AnnouncementUI?,
    val isTranslatedByGoogleVisible: Boolean,
    val isContentTranslatedDone: Boolean?,
)
