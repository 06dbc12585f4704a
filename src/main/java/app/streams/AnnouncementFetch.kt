/*
 * What fetching one announcement for its details gives: the announcement with its text (detail) and
 * whether the reader has seen it (status), and the class stream item that carries its files and links,
 * or an error when the server gave no announcement.
 */
package app.streams

import classroom.StreamDomain
import com.branelor.rooms.notification.center.provider.domain.models.Announcement

sealed interface AnnouncementFetch

/** The notification center's [announcement] and its class stream item [stream] (null when that could not be read). */
data class AnnouncementDetails(val announcement: Announcement, val stream: StreamDomain?)

data class SuccessState(val data: AnnouncementDetails) : AnnouncementFetch {
    val detail: String get() = data.announcement.content
    val status: Boolean get() = data.announcement.seen
}

class ErrorState : AnnouncementFetch
