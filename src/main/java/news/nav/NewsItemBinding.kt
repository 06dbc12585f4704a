/*
 * The views of one news row: the clickable container, the author's
 * avatar, name and relative time, the title and the cover image. NewsAdapter knows it as
 * LiveFeedBinding.
 */
package news.nav

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.branelor.media.news.R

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

        /**
         * The row has no layout resource: the tree is built in code, a padded vertical container
         * (avatar, author, relative time, title, cover) in a full-width frame.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): NewsItemBinding {
            val context = inflater.context
            val density = context.resources.displayMetrics.density
            fun dp(value: Int): Int = (value * density).toInt()
            val match = ViewGroup.LayoutParams.MATCH_PARENT
            val wrap = ViewGroup.LayoutParams.WRAP_CONTENT

            val root = FrameLayout(context)
            val container = LinearLayout(context).apply {
                id = R.id.container
                orientation = LinearLayout.VERTICAL
                setPadding(dp(16), dp(16), dp(16), dp(16))
            }
            val avatar = ImageView(context).apply { id = R.id.ivNewsListItemAuthorAvatar }
            val author = TextView(context).apply { id = R.id.author }
            val timeAgo = TextView(context).apply { id = R.id.timeAgo }
            val title = TextView(context).apply { id = R.id.title }
            val cover = ImageView(context).apply {
                id = R.id.cover
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            container.addView(avatar, LinearLayout.LayoutParams(dp(40), dp(40)))
            container.addView(author, LinearLayout.LayoutParams(wrap, wrap))
            container.addView(timeAgo, LinearLayout.LayoutParams(wrap, wrap))
            container.addView(title, LinearLayout.LayoutParams(match, wrap))
            container.addView(cover, LinearLayout.LayoutParams(match, dp(180)))
            root.addView(container, FrameLayout.LayoutParams(match, wrap))

            // A row takes the list's width (the list converts these to its own row params).
            root.layoutParams = ViewGroup.LayoutParams(match, wrap)
            if (attachToParent) parent?.addView(root)
            return NewsItemBinding(root, container, avatar, author, timeAgo, title, cover)
        }
    }
}
