/*
 * What ClassAnnouncementsViewModel does with its actions: the paged announcements (rebuilt on
 * refresh and on a filter change), the unread total from the badges, the translation flag, the
 * selected announcement (from the list or, opened from a notification, fetched by id), marking
 * everything as seen, and the snackbar of failed loads with its retry.
 */
package app.announcements

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.analytics3.AnalyticsCallback
import app.chat4.IdentityStore
import app.continuations.UnreadCountFetcher
import app.announcements.data.AnnouncementsRepository
import app.announcements.data.ClassAnnouncementsPagingSource
import app.streams.StreamRemoteSource
import app.trigger.EmptyFilter
import app.trigger.ShowEvent
import com.branelor.notification.center.ui.models.AnnouncementUI
import com.branelor.rooms.notification.center.provider.domain.models.ActivityFilterType
import kotlinx.coroutines.launch
import mapping.ModelMapper
import result.Success

/** Load the announcements again (on creation, after a filter change, on retry). */
object RefreshAnnouncements : ClassAnnouncementsAction

/** The screen shows failed loads in [snackBar]; its retry action refreshes. */
data class ObserveEffects(val snackBar: SnackbarHostState) : ClassAnnouncementsAction

/** The notification center was shown (tracked with the filter in use). */
object AnnouncementEvent : ClassAnnouncementsAction

/** Mark every announcement as seen. */
object MarkAllAsSeen : ClassAnnouncementsAction

/** The translation flag under the name the view model reads it by. */
val SetTranslated.showTranslated: Boolean get() = isTranslated

internal fun ClassAnnouncementsViewModel.update(reducer: com.branelor.notification.center.ui.ClassAnnouncementsState.() -> com.branelor.notification.center.ui.ClassAnnouncementsState) {
    state.value = state.value.reducer()
}

/**
 * A new pager over the announcements of the current filter, 20 a page; [factory] holds the
 * announcements repository as its activity repository.
 */
internal fun ClassAnnouncementsViewModel.refreshAnnouncements(factory: IdentityStore) {
    val pager = Pager(PagingConfig(pageSize = 20, prefetchDistance = 0, initialLoadSize = 20)) {
        ClassAnnouncementsPagingSource(factory.activityRepository as AnnouncementsRepository, this)
    }
    update { copy(announcements = pager.flow.cachedIn(viewModelScope)) }
}

internal fun ClassAnnouncementsViewModel.badgesHandling(totalUnread: Int) {
    update { copy(totalUnreadNotificationsAnnouncements = totalUnread) }
}

/** Keeps [filter] and loads the list again under it. */
internal fun ClassAnnouncementsViewModel.filterAnnouncements(filter: ActivityFilterType) {
    if (filter == currentState.filter) return
    update { copy(filter = filter) }
    sendEvent(RefreshAnnouncements)
}

/** Shows each failed load in [snackBar]; a tap on Retry sends RefreshAnnouncements to [onAction]. */
internal fun ClassAnnouncementsViewModel.observeEffects(snackBar: SnackbarHostState, onAction: (ClassAnnouncementsAction) -> Unit) {
    viewModelScope.launch {
        effects.collect { effect ->
            if (effect !is Throwable) return@collect
            val result = snackBar.showSnackbar(message = "Announcements could not be loaded.", actionLabel = "Retry")
            if (result == SnackbarResult.ActionPerformed) onAction(RefreshAnnouncements)
        }
    }
}

internal fun ClassAnnouncementsViewModel.setTranslated(showTranslated: Boolean) {
    update { copy(isTranslatedByGoogleVisible = showTranslated) }
}

/** Selects [item] and asks the screen to show its details; null closes them. */
internal fun ClassAnnouncementsViewModel.setSelectedItem(item: AnnouncementUI?) {
    val selected = item?.let { announcement ->
        SelectedAnnouncementDTO(
            announcement,
            announcement.wards.joinToString { "${it.firstName} ${it.lastName}".trim() },
            announcement.wards.firstOrNull()?.userId.orEmpty()
        )
    }
    update { copy(selectedItem = selected, showAnnouncementDetails = if (selected != null) ShowEvent else EmptyFilter) }
}

/** Tracks that the notification center was shown, with the filter in use. */
internal fun ClassAnnouncementsViewModel.announcementEvent() {
    val filter = if (currentState.filter == ActivityFilterType.ACTIVITY_FILTER_UNREAD) "unread_announcements" else "all_announcements"
    analytics.analytics.logEvent("notification_center_viewed", mapOf("content_filter" to filter), AnalyticsCallback)
}

/** Opens announcement [announcementId] (from a notification): fetched, then selected. */
internal suspend fun ClassAnnouncementsViewModel.getAnnouncementByIdEvent(fetcher: UnreadCountFetcher, announcementId: String) {
    val result = fetcher.getAnnouncement(announcementId)
    if (result is Success<*>) {
        val announcement = result.data as com.branelor.rooms.notification.center.provider.domain.models.Announcement
        sendEvent(OnSelectedItem(ModelMapper.toAnnouncementUI(announcement)))
    }
}

/** Marks everything seen on the server; then no announcement counts as unread. */
internal suspend fun ClassAnnouncementsViewModel.markAllAsSeen(useCase: StreamRemoteSource) {
    if (useCase.refresh() is Success<*>) {
        update { copy(totalUnreadNotificationsAnnouncements = 0) }
        sendEvent(RefreshAnnouncements)
    }
}
