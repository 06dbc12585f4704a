/*
 * A live feed group as the live feed screen lists it: one filter of the current live-feed section
 * (HeaderStateCollector posts the section's filters as the feed items). Its id is the live feed id.
 */
package app.feeds

import school.model.Filter

typealias FeedItem = Filter

val FeedItem.liveFeedId: Long get() = id

/** No group selected means the posts of every group are shown. */
fun FeedItem?.isAllLiveFeeds(): Boolean = this == null
