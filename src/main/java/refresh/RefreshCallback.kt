/*
 * A pull-to-refresh listener of the list screens, given the screen and its refresh layout; [kind]
 * picks the screen. Kind 14 is the staff directory: the list loads again from the first page, and
 * the spinner stops once the first page is shown.
 */
package refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.branelor.media.staff.ui.StaffFragment

class RefreshCallback(
    @JvmField val kind: Int,
    @JvmField val screen: Any,
    @JvmField val refreshLayout: SwipeRefreshLayout,
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        when (kind) {
            14 -> (screen as StaffFragment).viewModel.refresh()
            else -> refreshLayout.isRefreshing = false
        }
    }
}
