/*
 * The views of the live feed screen (layout fragment_live_feed): the app bar with the section
 * toolbar, the refresh layout around the posts list, the no-posts text and the translation
 * attribution. The list and the no-posts text also go by the names the fragment and its helpers
 * use.
 */
package app.livefeed.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.branelor.core.ui.customviews.SectionMaterialToolbar
import com.branelor.media.livefeed.R
import com.google.android.material.appbar.AppBarLayout
import views.ViewLookup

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
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LiveFeedBinding =
            bind(inflater.inflate(R.layout.fragment_live_feed, parent, attachToParent))

        /** A missing view fails here, naming its id. */
        @JvmStatic
        fun bind(view: View): LiveFeedBinding {
            fun <T : View> find(id: Int): T =
                ViewLookup.findView(id, view)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return LiveFeedBinding(
                view,
                find(R.id.appBar),
                find(R.id.ivGoogleAttribution),
                find(R.id.rvLiveFeedList),
                find(R.id.swipeRefreshLayout),
                find(R.id.toolbar),
                find(R.id.tvLiveFeedNoPosts),
            )
        }
    }
}
