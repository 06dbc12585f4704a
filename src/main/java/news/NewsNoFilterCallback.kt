/*
 * The news filters sheet's "no filter" choice: the category is cleared and all news load again.
 */
package news

import com.branelor.media.news.ui.NewsFragment

class NewsNoFilterCallback(
    private val fragment: NewsFragment,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        fragment.newsViewModel.refresh(null)
        return Unit
    }
}
