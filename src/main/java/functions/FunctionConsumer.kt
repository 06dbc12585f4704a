/*
 * One of the app's merged one-argument callbacks: kind picks the body, target and argument are
 * what the call site captured. Kind 23 is the news list's scroll-to-article observer (target the
 * NewsFragment, argument its DetailBinding); kind 24 is a news row's click (target the row's
 * NewsUI, argument the adapter's action, handed that item).
 */
package functions

import app.media.DataEvent
import kotlin.Function1
import com.branelor.media.news.ui.NewsFragment
import com.branelor.media.news.ui.model.NewsUI
import news.nav.contentView
import viewbinding.DetailBinding

class FunctionConsumer(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            23 -> {
                val fragment = target as NewsFragment
                val binding = argument as DetailBinding
                // The news id arrives once, wrapped as an event; a taken event scrolls nowhere.
                val event = value as DataEvent<*>?
                val newsId = event?.take() as Long? ?: return
                val index = fragment.newsAdapter.snapshot().indexOfFirst { it?.id == newsId }
                if (index >= 0) {
                    binding.contentView.smoothScrollToPosition(index)
                }
            }

            24 -> (argument as Function1<Any?, Any?>).invoke(target)

            // Kind 13 is the events page's category observer (target the EventsFragment, argument
            // its EmailBinding): the category chip shows only while the section has categories.
            13 -> {
                val binding = argument as bindings.EmailBinding
                val categories = value as List<*>?
                (binding.chipFilter as android.view.View).visibility =
                    if (categories.isNullOrEmpty()) android.view.View.GONE else android.view.View.VISIBLE
            }

            else -> throw IllegalStateException("FunctionConsumer kind $kind has no body")
        }
    }
}
