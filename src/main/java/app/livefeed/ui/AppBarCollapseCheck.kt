/*
 * Posted to the live feed list after it starts scrolling to a selected post: once the scroll is
 * under way, the app bar collapses when the post is at or after the first visible row, so the post
 * is not hidden under it. (PostedAction's kind 0 does the same inside a runnable R8 merged with
 * media3's; the live feed posts this one.)
 */
package app.livefeed.ui

import androidx.recyclerview.widget.LinearLayoutManager
import databinding.FragmentLiveFeedBinding

class AppBarCollapseCheck(
    private val position: Int,
    private val binding: FragmentLiveFeedBinding,
) : Runnable {
    override fun run() {
        val layoutManager = binding.liveFeedList.layoutManager as? LinearLayoutManager ?: return
        if (position >= layoutManager.findFirstVisibleItemPosition()) {
            binding.appBar.setExpanded(false)
        }
    }
}
