/*
 * Bundles the class announcements screen state into one immutable value: a nullable paged
 * announcement stream, the active filter, the selection, an unread count and a details event.
 */
package com.branelor.notification.center.ui

import app.trigger.EmptyFilter
import app.trigger.OneShotEvent
import kotlinx.coroutines.flow.Flow as FlowStep
import app.announcements.SelectedAnnouncementDTO
import androidx.annotation.Keep
import com.branelor.rooms.notification.center.provider.domain.models.ActivityFilterType

/**
 * Defaults give the initial state: no stream, an unspecified filter, no selection, zero unread and
 * EmptyFilter as the event.
 */
@Keep
data class ClassAnnouncementsState(
    val announcements: FlowStep<androidx.paging.PagingData<*>>? = null,
    val filter: ActivityFilterType = ActivityFilterType.ACTIVITY_FILTER_UNSPECIFIED,
    val selectedItem: SelectedAnnouncementDTO? = null,
    val totalUnreadNotificationsAnnouncements: Int = 0,
    val isTranslatedByGoogleVisible: Boolean = false,
    val showAnnouncementDetails: OneShotEvent = EmptyFilter,
)
