/*
 * Bundles a selected announcement with its wards' names and first ward id. uiSource defaults to
 * "notification_center".
 */
package app.announcements

import com.branelor.notification.center.ui.models.AnnouncementUI

data class SelectedAnnouncementDTO(
    val announcementUI: AnnouncementUI,
    val wardsNames: String,
    val firstWardId: String,
    val uiSource: String = "notification_center"
)
