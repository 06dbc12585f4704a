/*
 * What fetching one announcement for its details gives: the announcement with its text (detail) and
 * whether the reader has seen it (status), or an error when the server gave none.
 */
package app.streams

import com.branelor.rooms.notification.center.provider.domain.models.Announcement

sealed interface AnnouncementFetch

data class SuccessState(val data: Announcement) : AnnouncementFetch {
    val detail: String get() = data.content
    val status: Boolean get() = data.seen
}

class ErrorState : AnnouncementFetch
