/*
 * A filters sheet's chosen category, handed to the screen that opened it. Kind 15 is the news
 * screen: its news load again for the chosen category.
 */
package common

import com.branelor.media.news.ui.NewsFragment

class FilterSelectedCallback(
    private val target: Any,
    private val kind: Int,
) : (Long) -> Any? {
    override fun invoke(id: Long): Any? {
        when (kind) {
            15 -> (target as NewsFragment).newsViewModel.refresh(id)
            else -> throw IllegalStateException("FilterSelectedCallback kind $kind has no body")
        }
        return Unit
    }
}
