package home

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.branelor.media.home.ui.HomeFragment

/**
 * The home screen's events carousel: when a swipe settles, the tab of the event snapped into view
 * is selected, so the dot tabs under the list follow it.
 */
class EventsScrollListener(
    private val snapHelper: SnapHelper,
    private val fragment: HomeFragment,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val layoutManager = recyclerView.layoutManager ?: return
        val snapView = snapHelper.findSnapView(layoutManager) ?: return
        val position = layoutManager.getPosition(snapView)
        val tabLayout = fragment.binding?.tabLayout ?: return
        tabLayout.getTabAt(position)?.select()
    }
}
