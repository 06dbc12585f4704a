/*
 * The calls MultiFeedPagingSource's feeds make, on the holders the view-model component hands it:
 * the live feed through the ApiCallHandler whose primary is the live feed API, the news articles
 * through the ApolloBuilder (kind 1) whose primary is the news articles API, the announcements
 * through ModelMapper's announcement mapping. Each page says how many pages there are (the reply's
 * meta); a failed call is a Failure.
 */
package app.paging

import app.intents.ApolloBuilder
import app.livefeed.remote.LiveFeedApi
import app.news.NewsArticlesApi
import app.remote.ApiCallHandler
import com.branelor.rooms.notification.center.provider.domain.models.AnnouncementsList
import mapping.ModelMapper
import result.Failure
import result.Result
import result.Success

/** One page of a school's live feed. */
data class LiveFeedPage(val liveFeedList: List<LiveFeedEntry>, val totalPages: Int)

/** A live feed post: its text ([description]), when ([date], relative) and by whom, with its pictures. */
data class LiveFeedEntry(
    val id: Long,
    val title: String?,
    val description: String?,
    val date: String?,
    val authorName: String?,
    val attachments: List<LiveFeedPicture>,
)

/** A picture of a live feed post; [name] is its alternative text. */
data class LiveFeedPicture(val id: Long, val name: String, val url: String)

/** One page of a news section. */
data class NewsArticlesPage(val newsArticleList: List<NewsArticle>, val totalPages: Int)

/** A news article as the news list shows it. */
data class NewsArticle(
    val id: Long,
    val title: String?,
    val body: String,
    val preview: String,
    val timeAgo: String,
    val author: String,
    val authorAvatar: String,
    val coverImage: String,
    val url: String,
    val images: List<String>,
)

/** The pictures a live feed page carries per post at most. */
private const val MAX_IMAGES = 10

/** Page [page] ([pageSize] posts) of school [schoolId]'s live feed. */
internal suspend fun ApiCallHandler.getLiveFeedList(schoolId: Long?, page: Int, pageSize: Int): Result<LiveFeedPage> {
    val response = try {
        (primary as LiveFeedApi).getLiveFeeds(schoolId ?: 0L, null, page, pageSize, MAX_IMAGES)
    } catch (e: Exception) {
        return Failure()
    }
    val body = response.body()
    if (!response.isSuccessful || body == null) return Failure()
    val posts = body.liveFeed.orEmpty().map { post ->
        LiveFeedEntry(
            id = post.id ?: 0L,
            title = null,
            description = post.status,
            date = post.timeAgo,
            authorName = post.author,
            attachments = post.liveFeedImages.orEmpty().map { LiveFeedPicture(it.id ?: 0L, it.altText.orEmpty(), it.url.orEmpty()) },
        )
    }
    return Success(LiveFeedPage(posts, body.meta?.totalPages ?: 0))
}

/**
 * Page [page] ([pageSize] articles) of news section [sectionId]. While the school's news section is
 * not known yet (null) nothing is asked: the page fails, and the list loads again once it is known.
 */
internal suspend fun ApolloBuilder.getNewsArticles(sectionId: Long?, page: Int, pageSize: Int): Result<NewsArticlesPage> {
    if (sectionId == null) return Failure()
    val response = try {
        (primary as NewsArticlesApi).fetchArticles(sectionId, null, page, pageSize)
    } catch (e: Exception) {
        return Failure()
    }
    val body = response.body()
    if (!response.isSuccessful || body == null) return Failure()
    val articles = body.articles.orEmpty().map { article ->
        NewsArticle(
            id = article.id ?: 0L,
            title = article.title,
            body = article.content.orEmpty(),
            preview = article.contentText.orEmpty(),
            timeAgo = article.timeAgo.orEmpty(),
            author = article.author.orEmpty(),
            authorAvatar = article.authorAvatar.orEmpty(),
            coverImage = article.coverImage.orEmpty(),
            url = article.link.orEmpty(),
            images = article.galleryImages.orEmpty(),
        )
    }
    return Success(NewsArticlesPage(articles, body.meta?.totalPages ?: 0))
}

/** The value of a Success (the announcements branch reads it once isSuccess() holds). */
internal val <D> Result<D>.data: D get() = (this as Success<D>).result

/** The announcements of a page as the list shows them. */
internal fun ModelMapper.mapAnnouncements(list: AnnouncementsList) = ModelMapper.toAnnouncementUIList(list)
