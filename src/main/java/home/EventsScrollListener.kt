package home

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.google.android.material.tabs.TabLayout

/**
 * The home screen's events carousel: when a swipe settles, the tab of the event snapped into view
 * is selected, so the dot tabs under the list follow it. The tabs are the home layout's TabLayout
 * (2131363012, the id HomeFragment finds them by).
 */
class EventsScrollListener(
    private val snapHelper: SnapHelper,
    private val fragment: Fragment,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val layoutManager = recyclerView.layoutManager ?: return
        val snapView = snapHelper.findSnapView(layoutManager) ?: return
        val position = layoutManager.getPosition(snapView)
        val tabLayout = fragment.view?.findViewById<TabLayout>(2131363012) ?: return
        tabLayout.getTabAt(position)?.select()
    }
}
