/*
 * Action handing a new ActivityFilterType to filterAnnouncements.
 */
package app.announcements

import com.branelor.rooms.notification.center.provider.domain.models.ActivityFilterType

data class OnFilterTypeChange(
    val filter: ActivityFilterType
) : ClassAnnouncementsAction
