/*
 * One listener class serves several tab setups, and type chooses how value is cast and what
 * selection does. Depending on type, selection restyles tab text, pages a ViewPager or ViewPager2,
 * or switches the filter of a classwork list. The cast runs on every callback, so value must match
 * type or a ClassCastException is thrown. Only type 0 reacts to unselection, and reselection does
 * nothing for any type.
 */
package app.ui5

import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.classwork.ui.assignmentsDataSourceFactory
import app.classwork.ui.filters
import chat.ui2.ChatUtils
import com.branelor.classwork.ui.ClassworkListFragment
import com.branelor.core.ui.customviews.FontTabLayout
import com.google.android.material.tabs.TabLayout

/**
 * Tab listener whose [type] tells what [value] holds: 0 a [FontTabLayout], 1 a [ViewPager],
 * 2 a [ViewPager2], anything else a [ClassworkListFragment].
 */
internal class TabSelectedListener(val value: Any?, private val type: Int) : TabLayout.OnTabSelectedListener {
    private fun onTabAttached(arg: TabLayout.Tab?) {
    }

    private fun onTabDetached(arg: TabLayout.Tab?) {
    }

    private fun onTabTextCleared(tab: TabLayout.Tab?) {
    }

    private fun onTabStyleReset(tab: TabLayout.Tab?) {
    }

    private fun onTabIconCleared(tab: TabLayout.Tab?) {
    }

    private fun onTabBadgeCleared(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        when (type) {
            0 -> {
                // Types 0 to 2 dereference tab with !!, so a null tab throws.
                val tLayout = value as FontTabLayout
                val v = tLayout.getTabTextView(tab!!.position)
                if (v != null) {
                    // The appearance is set first and the color list after, so the layout's
                    // tabTextColors win over any color the text appearance brings.
                    v.setTextAppearance(tLayout.selectedTextAppearance)
                    v.setTextColor(tLayout.tabTextColors)
                }
            }
            1 -> {
                (value as ViewPager).setCurrentItem(tab!!.position)
            }
            2 -> {
                (value as ViewPager2).setCurrentItem(tab!!.position, true)
            }
            else -> {
                val theFragment = value as ClassworkListFragment
                val theTab = tab

                val viewModel = theFragment.viewModel
                // The tab position indexes filters, so filters needs an entry for every tab; for
                // example, tab 2 uses filters[2].
                val pos = ChatUtils.unboxIntOrZero(theTab?.position)
                viewModel.pendingCount = pos
                val newFilter = viewModel.filters[pos]
                val loader = viewModel.assignmentsDataSourceFactory
                // The filter is assigned and the loader invalidated only when the filter changes,
                // so reselecting a tab with the same filter does not reload. A null loader skips
                // the invalidate.
                if (newFilter != loader.filter) {
                    loader.filter = newFilter
                    loader.loader?.invalidate()
                }
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        when (type) {
            0 -> {
                val tLayout = value as FontTabLayout
                val v = tLayout.getTabTextView(tab!!.position)
                if (v != null) {
                    // Restores the unselected appearance that onTabSelected replaced, then
                    // reapplies the color list for the same reason.
                    v.setTextAppearance(tLayout.unselectedTextAppearance)
                    v.setTextColor(tLayout.tabTextColors)
                }
            }
            1 -> {}
            2 -> {}
            else -> {}
        }
    }
}
