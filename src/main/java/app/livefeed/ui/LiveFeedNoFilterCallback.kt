/*
 * The live feed filters sheet's "no filter" choice: the selected feed group is cleared, so every
 * group's posts show.
 */
package app.livefeed.ui

import com.branelor.media.livefeed.ui.LiveFeedFragment

class LiveFeedNoFilterCallback(
    private val fragment: LiveFeedFragment,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        fragment.viewModel.selectFeedById(null)
        return Unit
    }
}
