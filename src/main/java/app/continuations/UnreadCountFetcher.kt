/*
 * The notification center's class announcements of the app's school client
 * (GET v1/activity/announcements, through RemoteDataSource): a page of them, or the one
 * announcement of a stream, for the announcements list and for an announcement opened from a
 * notification. Any failed call is a Failure.
 */
package app.continuations

import app.remote3.RemoteDataSource
import com.branelor.rooms.notification.center.provider.domain.models.Announcement
import com.branelor.rooms.notification.center.provider.domain.models.AnnouncementsList
import result.Failure
import result.Result
import result.Success

class UnreadCountFetcher(
    private val remoteDataSource: RemoteDataSource,
    private val clientId: Int,
) {

    /** [pageSize] announcements from [pageToken] on (empty: the first page), of [filter] when given. */
    suspend fun getAnnouncements(pageSize: Int, pageToken: String, filter: String?): Result<AnnouncementsList> =
        when (val answer = remoteDataSource.fetchAnnouncements(pageSize, pageToken, filter, clientId)) {
            is Success<*> -> Success(answer.data as AnnouncementsList)
            else -> Failure()
        }

    /** The announcement of stream [announcementId]. */
    suspend fun getAnnouncement(announcementId: String): Result<Announcement> =
        when (val answer = remoteDataSource.fetchSsoAnnouncement(clientId, announcementId)) {
            is Success<*> -> Success(answer.data as Announcement)
            else -> Failure()
        }
}
