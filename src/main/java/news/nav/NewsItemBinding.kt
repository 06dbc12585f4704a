/*
 * The views of one news row (layout list_item_news): the clickable container, the author's
 * avatar, name and relative time, the title and the cover image. NewsAdapter knows it as
 * LiveFeedBinding.
 */
package news.nav

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.branelor.media.news.R
import views.ViewLookup

typealias LiveFeedBinding = NewsItemBinding

class NewsItemBinding(
    @JvmField val rootView: View,
    @JvmField val container: View,
    @JvmField val ivNewsListItemAuthorAvatar: ImageView,
    @JvmField val author: TextView,
    @JvmField val timeAgo: TextView,
    @JvmField val title: TextView,
    @JvmField val cover: ImageView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): NewsItemBinding =
            bind(inflater.inflate(R.layout.list_item_news, parent, attachToParent))

        /** A missing view fails here, naming its id, rather than on the first bind. */
        @JvmStatic
        fun bind(view: View): NewsItemBinding {
            fun <T : View> find(id: Int): T =
                ViewLookup.findView(id, view)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return NewsItemBinding(
                view,
                find(R.id.container),
                find(R.id.ivNewsListItemAuthorAvatar),
                find(R.id.author),
                find(R.id.timeAgo),
                find(R.id.title),
                find(R.id.cover),
            )
        }
    }
}
