/*
 * The views of the live feed screen: the app bar with the section toolbar and its menu, the refresh layout
 * around the posts list, the no-posts text and the translation attribution. The list and the
 * no-posts text also go by the names the fragment and its helpers use. The screen has no layout
 * resource: inflate builds the same tree in code (app bar on top, the list scrolling under it, the
 * no-posts text centred, the attribution at the bottom end).
 */
package app.livefeed.databinding

import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.branelor.core.ui.customviews.SectionMaterialToolbar
import com.branelor.media.livefeed.R
import com.google.android.material.appbar.AppBarLayout

class LiveFeedBinding(
    @JvmField val rootView: View,
    @JvmField val appBar: AppBarLayout,
    @JvmField val ivGoogleAttribution: ImageView,
    @JvmField val rvLiveFeedList: RecyclerView,
    @JvmField val swipeRefreshLayout: SwipeRefreshLayout,
    @JvmField val toolbar: SectionMaterialToolbar,
    @JvmField val tvLiveFeedNoPosts: TextView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    val recyclerView: RecyclerView get() = rvLiveFeedList
    val liveFeedList: RecyclerView get() = rvLiveFeedList
    val emptyView: TextView get() = tvLiveFeedNoPosts

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LiveFeedBinding {
            val context = inflater.context
            val match = ViewGroup.LayoutParams.MATCH_PARENT
            val wrap = ViewGroup.LayoutParams.WRAP_CONTENT

            val root = CoordinatorLayout(context)
            val appBar = AppBarLayout(context).apply { id = R.id.appBar }
            val toolbar = SectionMaterialToolbar(context).apply { id = R.id.toolbar }
            appBar.addView(toolbar, AppBarLayout.LayoutParams(match, wrap))
            // The toolbar's menu: the group filter, then the groups that the fragment shows while a group is
            // selected. No parent report item: the first commit holds no handler for the one the fragment names.
            toolbar.menu.add(Menu.NONE, R.id.id_02f9, 0, R.string.filter_caps).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            toolbar.menu.add(Menu.NONE, R.id.menu_action_groups, 1, R.string.groups)
            root.addView(appBar, CoordinatorLayout.LayoutParams(match, wrap))

            val swipeRefreshLayout = SwipeRefreshLayout(context).apply { id = R.id.swipeRefreshLayout }
            val list = RecyclerView(context).apply {
                id = R.id.rvLiveFeedList
                layoutManager = LinearLayoutManager(context)
            }
            swipeRefreshLayout.addView(list, ViewGroup.LayoutParams(match, match))
            // The list scrolls under the app bar, as a scrolling view of the coordinator.
            root.addView(
                swipeRefreshLayout,
                CoordinatorLayout.LayoutParams(match, match).apply { behavior = AppBarLayout.ScrollingViewBehavior() },
            )

            val noPosts = TextView(context).apply {
                id = R.id.tvLiveFeedNoPosts
                setText(R.string.no_posts)
                visibility = View.GONE
            }
            root.addView(noPosts, CoordinatorLayout.LayoutParams(wrap, wrap).apply { gravity = Gravity.CENTER })

            val attribution = ImageView(context).apply {
                id = R.id.ivGoogleAttribution
                visibility = View.GONE
            }
            root.addView(attribution, CoordinatorLayout.LayoutParams(wrap, wrap).apply { gravity = Gravity.BOTTOM or Gravity.END })

            root.layoutParams = ViewGroup.LayoutParams(match, match)
            if (attachToParent) parent?.addView(root)
            return LiveFeedBinding(root, appBar, attribution, list, swipeRefreshLayout, toolbar, noPosts)
        }
    }
}
