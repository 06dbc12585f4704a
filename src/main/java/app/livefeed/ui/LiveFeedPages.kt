/*
 * The live feed's posts as the screen reads them: one page of a section's posts (of one feed group,
 * or of every group) from the live feed API, the paging source over those pages, the screen state
 * (toolbar title and loading) and the one-off events the screen hands to the activity.
 */
package app.livefeed.ui

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.livefeed.remote.LiveFeedApi
import app.sections.GetCurrentSectionUseCase
import app.feeds.FeedItem
import feed.LiveFeedItem
import livefeed.model.LiveFeedImage

/** One page of posts and how many pages the section's feed has. */
class LiveFeedPage(val items: List<LiveFeedItem>, val totalPages: Int)

/** What the live feed screen shows around the list: the section's name as title, and loading. */
data class LiveFeedScreenState(val title: String = "", val isLoading: Boolean = false)

/** One-off requests of the screen's toolbar menu, for the activity to carry out. */
sealed class LiveFeedEvent {
    /** Choose the feed group whose posts show; [groups] are the section's groups. */
    data class ShowGroups(val groups: List<FeedItem>, val selected: FeedItem?) : LiveFeedEvent()
}

/** Posts per page, as the live feed's pager asks for them. */
const val LIVE_FEED_PAGE_SIZE = 20

/** Images per post the server sends at most. */
const val LIVE_FEED_MAX_IMAGES = 10

/**
 * Page [page] (from 1) of section [sectionId]'s posts, of group [feedId] only when it is not null.
 * A failed or refused request, or one without a body, gives null; a post without an id is left out.
 */
suspend fun loadLiveFeedPage(api: LiveFeedApi, sectionId: Long, feedId: Long?, page: Int, pageSize: Int): LiveFeedPage? {
    val response = try {
        api.getLiveFeeds(sectionId, feedId, page, pageSize, LIVE_FEED_MAX_IMAGES)
    } catch (e: Exception) {
        return null
    }
    val body = response.body()
    if (!response.isSuccessful || body == null) return null
    val items = body.liveFeed.orEmpty().mapNotNull { post ->
        val id = post.id ?: return@mapNotNull null
        val images = ArrayList<LiveFeedImage?>()
        post.liveFeedImages.orEmpty().forEach { image ->
            images.add(LiveFeedImage(image.id ?: 0L, image.url, image.altText))
        }
        LiveFeedItem(id, post.status, post.author, post.timeAgo, post.avatar, images)
    }
    return LiveFeedPage(items, body.meta?.totalPages ?: 1)
}

/**
 * The live feed's paging source: the current section's posts page by page (keys are page numbers
 * from 1), of group [feedId] only when it is not null. A failed page is a LoadResult.Error.
 */
class LiveFeedPagingSource(
    private val api: LiveFeedApi,
    private val getCurrentSectionUseCase: GetCurrentSectionUseCase,
    private val feedId: Long?,
) : PagingSource<Int, LiveFeedItem>() {

    override fun getRefreshKey(state: PagingState<Int, LiveFeedItem>): Int? {
        val anchor = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchor) ?: return null
        return page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LiveFeedItem> {
        val page = params.key ?: 1
        val sectionId = getCurrentSectionUseCase.execute().id
        val result = loadLiveFeedPage(api, sectionId, feedId, page, params.loadSize)
            ?: return LoadResult.Error(Exception("live feed page $page could not be loaded"))
        return LoadResult.Page(
            data = result.items,
            prevKey = if (page > 1) page - 1 else null,
            nextKey = if (page < result.totalPages) page + 1 else null,
        )
    }
}
