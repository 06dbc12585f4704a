package listeners

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.branelor.media.athletics.ui.AthleticsFragment
import com.branelor.media.dining.ui.DiningFragment

/**
 * Pull to refresh on a paged list screen; kind picks the screen (20: athletics, 26: dining). The list loads again
 * and the spinner stops, the list's own loading state shows progress.
 */
class RefreshListener(
    @JvmField val kind: Int,
    private val swipeRefresh: SwipeRefreshLayout,
    private val owner: Any,
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (kind) {
            26 -> (owner as DiningFragment).diningAdapter.refresh()
            20 -> (owner as AthleticsFragment).adapter.refresh()
        }
        swipeRefresh.isRefreshing = false
    }
}
