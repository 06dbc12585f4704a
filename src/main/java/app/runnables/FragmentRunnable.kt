/*
 * Posted once a sheet's floating button is laid out (kind 17, the news article sheet's share
 * button): the button floats over the bottom of the sheet, so the article gets that much bottom
 * padding and its last lines stay readable above it.
 */
package app.runnables

import com.branelor.media.news.ui.NewsDetailsDialogFragment

class FragmentRunnable(
    private val fragment: NewsDetailsDialogFragment,
    @Suppress("unused") private val kind: Int,
) : Runnable {
    override fun run() {
        val button = fragment.fab
        val margin = (button.layoutParams as? android.view.ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        fragment.view?.let { content ->
            content.setPadding(content.paddingLeft, content.paddingTop, content.paddingRight, button.height + margin)
        }
    }
}
