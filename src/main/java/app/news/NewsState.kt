/*
 * The news feed's state (app.news2.ReactionsRenderer.FeedScreen): the paged posts as cards,
 * whether a load runs, whether the translation attribution shows, when the list last finished
 * loading, and the one-shot events: open a post, open a gallery, a failed load.
 */
package app.news

import androidx.paging.PagingData
import com.branelor.media.news.ui.model.NewsUI
import de.palm.composestateevents.StateEventWithContent
import kotlinx.coroutines.flow.Flow

data class NewsState(
    val items: Flow<PagingData<NewsCard>>?,
    val isRefreshing: Boolean,
    val showIcon: Boolean,
    val updatedAt: Long,
    val openNewsEvent: StateEventWithContent<Long>,
    val galleryEvent: StateEventWithContent<Pair<List<String>, Int>>,
    val errorEvent: StateEventWithContent<Unit>,
)

/** A post as the feed's card shows it. */
class NewsCard(val news: NewsUI) {
    val id: Long get() = news.id
    val cover: String get() = news.coverImage
    val authorImage: String get() = news.authorAvatar
    val authorName: String get() = news.author
    val publishedDate: String get() = news.timeAgo
    val title: String get() = news.title.orEmpty()
}
