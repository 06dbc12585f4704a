/*
 * The news feed's state (app.news2.ReactionsRenderer.FeedScreen) under the name the feed screen
 * gives it: the organization feed's (home.OrganizationFeedState).
 */
package app.news

import com.branelor.media.news.ui.model.NewsUI

typealias NewsState = home.OrganizationFeedState

/** A post as the feed's card shows it. */
class NewsCard(val news: NewsUI) {
    val id: Long get() = news.id
    val cover: String get() = news.coverImage
    val authorImage: String get() = news.authorAvatar
    val authorName: String get() = news.author
    val publishedDate: String get() = news.timeAgo
    val title: String get() = news.title.orEmpty()
}
