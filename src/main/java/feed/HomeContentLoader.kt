/*
 * Loads the home data once and publishes it to HomeViewModel in two forms. load fetches through
 * homeDataLoader and stops silently on a failed result. Otherwise it converts events, news and
 * feed items into feed model types, with dates formatted for the current locale. It then sets
 * feedLiveData with all four parts and menusState with the school, news, events and menus. It can
 * be called directly or run as a suspend function over a CoroutineScope, whose scope argument it
 * does not use.
 */
package feed

import app.chat.organization.isSuccess
import feedmodel.CombinedFeed
import feedmodel.EventItem
import feedmodel.FeedContent
import feedmodel.FeedItem
import feedmodel.FeedSummary
import homefeed.CombinedFeed as HomeContent
import formatting.formatDateTime
import result.Success
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class HomeContentLoader(
    private val viewModel: HomeViewModel,
) : suspend (CoroutineScope) -> Unit {

    /** The form the refresh callers launch: the loader as a coroutine body; completion is not kept. */
    constructor(viewModel: HomeViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val result = viewModel.homeDataLoader.loadHomeData()
        // On failure neither value holder is touched, so the screen keeps whatever it showed
        // before.
        if (!result.isSuccess()) {
            return
        }
        // The cast depends on isSuccess having excluded every other result type.
        val homeData = (result as Success).result
        val currentLocale = viewModel.localeProvider.getLocale().code
        // Each event gets its start and end dates as "MMM d" and a time range such as "9:00 AM -
        // 10:30 AM". A missing date yields an empty string rather than null, and the range stays
        // empty unless both dates exist.
        val events = homeData.events.map { event ->
            EventItem(
                event.id,
                event.description,
                event.eventCalendarId,
                event.allDay,
                event.startDate?.formatDateTime("MMM d", currentLocale).orEmpty(),
                event.endDate?.formatDateTime("MMM d", currentLocale).orEmpty(),
                event.startDate?.let { start ->
                    event.endDate?.let { end ->
                        start.formatDateTime("h:mm a", currentLocale) +
                            " - " +
                            end.formatDateTime("h:mm a", currentLocale)
                    }
                }.orEmpty(),
                event.groupId,
            )
        }
        // News articles are copied field by field into CombinedFeed in constructor order, with no
        // filtering or reordering.
        val newsFeeds = homeData.news.map { newsArticle ->
            CombinedFeed(
                newsArticle.id,
                newsArticle.title,
                newsArticle.content,
                newsArticle.publicationType,
                newsArticle.publicationDate,
                newsArticle.authorEmail,
                newsArticle.authorName,
                newsArticle.sourceId,
                newsArticle.name,
                newsArticle.publishedDate,
                newsArticle.coverImageUrl,
                newsArticle.attachments,
                newsArticle.link,
            )
        }
        // Feed items keep only their id, note and publication date.
        val homeFeedItems = homeData.feedItems.map { homeFeedItem ->
            FeedItem(
                homeFeedItem.id,
                homeFeedItem.note,
                homeFeedItem.publicationDate,
            )
        }
        // Of the summary, only its text is carried into FeedSummary.
        val summary = FeedSummary(homeData.summary.text)
        // The feed is published before menusState, so an observer of the feed gets the new content
        // first.
        viewModel.feedLiveData.value =
            FeedContent(
                newsFeeds,
                events,
                homeFeedItems,
                summary,
            )
        // The screen renders the school with its feed, events and menus in one pass.
        viewModel.menusState.value =
            HomeContent(viewModel.currentSchool(), ArrayList(newsFeeds), ArrayList(events), homeData.menus)
    }
}
