/*
 * The home content HomeContentLoader publishes in one value: the combined feed's news, the
 * upcoming events, the feed items (notes) and the summary line.
 */
package feedmodel

typealias CombinedFeed = model.CombinedFeed
typealias EventItem = model.EventItem

data class FeedItem(
    val id: Long,
    val note: String,
    val publicationDate: String,
)

data class FeedSummary(val text: String)

data class FeedContent(
    val news: List<CombinedFeed>,
    val events: List<EventItem>,
    val feedItems: List<FeedItem>,
    val summary: FeedSummary,
)
