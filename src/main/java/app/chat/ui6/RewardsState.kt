/*
 * The pager state that the rewards screen's rememberRewardItems keeps (RewardsState, foundation's default PagerState):
 * its pages start at [initialPage] and [initialPageOffsetFraction], and [source] says how many pages there are
 * (RewardItemsSource). [saver] saves the current page, offset and page count, and restores them (as foundation's
 * default pager state does, the restored state counts the pages it saved).
 */
package app.chat.ui6

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver

typealias RewardItemsSource = () -> Int

class RewardsState(initialPage: Int, initialPageOffsetFraction: Float, private val source: RewardItemsSource) :
    PagerState(initialPage, initialPageOffsetFraction) {

    override val pageCount: Int get() = source()

    companion object {
        @JvmField
        val saver: Saver<RewardsState, *> = listSaver(
            save = { listOf(it.currentPage, it.currentPageOffsetFraction, it.pageCount) },
            restore = { saved -> RewardsState(saved[0] as Int, saved[1] as Float) { saved[2] as Int } },
        )
    }
}
