/*
 * The API calls RemoteDataSource makes, under the names it gives them: the news articles of an owner
 * and the notification center's announcements and messages of a client (named by URN).
 */
package app.remote3

import app.activity.ActivityService
import app.news.NewsArticlesApi
import com.branelor.media.news.provider.repository.remote.api.models.NewsArticlesResponse
import com.branelor.rooms.notification.center.provider.respository.remote.api.models.AnnouncementsListDTO
import com.branelor.rooms.notification.center.provider.respository.remote.api.models.MessagesDTO
import retrofit2.Response

/** One page of the owner's articles, narrowed to a section when one is given. */
suspend fun NewsArticlesApi.getArticles(ownerId: Long, sectionId: Long?, page: Int, perPage: Int): Response<NewsArticlesResponse> =
    fetchArticles(ownerId, sectionId, page, perPage)

/** The announcement of one stream. */
suspend fun ActivityService.getAnnouncement(clientUrn: String, streamId: String): Response<AnnouncementsListDTO> =
    fetchStreamAnnouncements(clientUrn, streamId)

suspend fun ActivityService.getAnnouncements(
    pageSize: Int?,
    pageToken: String?,
    filter: String?,
    clientUrn: String,
): Response<AnnouncementsListDTO> = fetchAnnouncements(pageSize, pageToken, filter, clientUrn)

suspend fun ActivityService.getMessages(
    pageSize: Int?,
    pageToken: String?,
    filter: String?,
    clientUrn: String,
): Response<MessagesDTO> = fetchMessages(pageSize, pageToken, filter, clientUrn)

/** The section selected now. */
suspend fun app.sections.GetCurrentSectionUseCase.current(): school.model.Section = execute()
