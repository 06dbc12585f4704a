/*
 * A staff-directory screen as its pager's source factory (DispatchingTask kind 6) sees it: params
 * hold the staff list's three use cases, the selected department (id) and the search text (key);
 * each new ListPagingSource is stored back in instance, so the screen can invalidate the live one.
 */
package app.chat.feed

import app.chat4.ChatCoordinator
import app.chat4.IdentityStore
import app.paging2.ListPagingSource
import app.support2.PlatformStubs

interface ChatFeedProvider {
    val params: ChatFeedParams
}

/** The staff pager's inputs: service maps staff to rows, store searches, mapper lists. */
class ChatFeedParams(
    @JvmField val service: PlatformStubs,
    @JvmField val store: ChatCoordinator,
    @JvmField val mapper: IdentityStore,
) {
    @JvmField var id: Long? = null
    @JvmField var key: String? = null
    @JvmField var instance: ListPagingSource? = null
}
