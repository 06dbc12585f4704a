/*
 * SuspendStepLambda kind 4 (the feed's filter by the signed-in user) on the feed view model's own members: the global
 * stream's paging source factory, whose unseen-by user is the owner filter, the Unread flag of its state, and a refresh.
 */
package app.account

import app.attachments.ui.FeedFilter
import app.attachments.ui.FeedFilterEvent
import app.attachments.ui.FeedRefreshEvent
import app.attachments.ui.FeedRequest
import app.attachments.ui.FeedState
import app.attachments.ui.FeedViewModel
import app.globalstreams.GlobalStreamsPagingSourceFactory

/** The Unread chip: only what the signed-in user has not seen. */
internal val FeedFilterEvent.filterByUser: Boolean get() = filterUiItem == FeedFilter.UNREAD

internal val FeedViewModel.pagingSourceFactory: GlobalStreamsPagingSourceFactory get() = sourceFactory

/** The user whose unseen items only the next source pages; null pages all. */
internal var GlobalStreamsPagingSourceFactory.ownerId: String?
    get() = sortType
    set(value) {
        sortType = value
    }

internal fun FeedViewModel.currentState(): FeedState = stateFlow.value

internal fun FeedState.copy(filterByUser: Boolean): FeedState = copy(unreadPosts = filterByUser, listItemsFlow = null)

/** The feed is built again (its list is cleared), with the filters the state holds. */
internal fun FeedViewModel.loadFeed(@Suppress("UNUSED_PARAMETER") request: FeedRequest) {
    sendEvent(FeedRefreshEvent)
}
