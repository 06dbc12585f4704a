/*
 * Pull to refresh on a paged events list; kind picks the screen (7: the events page). The list
 * loads again and the spinner stops; the list's own loading state shows progress.
 */
package listeners

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.branelor.media.events.ui.EventsFragment

class SheetRefreshListener(
    @JvmField val kind: Int,
    private val swipeRefresh: SwipeRefreshLayout,
    private val owner: Any,
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (kind) {
            7 -> (owner as EventsFragment).adapter.refresh()
        }
        swipeRefresh.isRefreshing = false
    }
}
