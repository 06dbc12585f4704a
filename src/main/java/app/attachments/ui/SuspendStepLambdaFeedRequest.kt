// What the feed is loaded with (SuspendStepLambda kind 4): its filter chips and its order (the feed has one: newest first).
package app.attachments.ui

data class FeedRequest(val filters: List<FeedFilter>, val sortOrder: String?)

internal val FeedState.filters: List<FeedFilter> get() = if (unreadPosts) listOf(FeedFilter.UNREAD) else listOf(FeedFilter.ALL)

internal val FeedState.sortOrder: String? get() = null
