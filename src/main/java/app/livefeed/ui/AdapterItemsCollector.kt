/*
 * Watches emissions from the fragment's live feed adapter and, whenever an emission's a is a U_2,
 * shows either the feed list or the no-posts text. It also registers the live feeds observer at
 * most once per collector instance.
 */
package app.livefeed.ui

import R3.U_2
import R3.a
import R3.f
import R3.v
import android.view.View
import app.chat.util5.isPositive
import app.common.event.EventObserver
import app.livefeed.databinding.LiveFeedBinding
import com.branelor.media.livefeed.ui.LiveFeedFragment
import kotlinx.coroutines.flow.collectLatest

class AdapterItemsCollector(
    private val fragment: LiveFeedFragment,
    private val binding: LiveFeedBinding
) {

    /**
     * Set to true once the observer is registered and never reset, so later qualifying emissions
     * skip registration.
     */
    private var liveFeedsObserved = false

    suspend fun collect() {
        fragment.liveFeedAdapter.f.collectLatest {
            if (it.a is U_2) {
                if (fragment.liveFeedAdapter.a().isPositive() && !liveFeedsObserved) {
                    // The first qualifying emission registers the observer once. Tying it to
                    // viewLifecycleOwner removes it when the view is destroyed.
                    liveFeedsObserved = true
                    fragment.viewModel.liveFeeds.observe(fragment.viewLifecycleOwner, EventObserver {
                        LiveFeedScrollCallback(fragment, 1).invoke(it)
                    })
                }
                // Exactly one of the list and the no-posts text is visible: an empty v() shows the
                // text, otherwise the list.
                binding.rvLiveFeedList.visibility =
                    if (!fragment.liveFeedAdapter.v().isEmpty()) View.VISIBLE else View.GONE
                binding.tvLiveFeedNoPosts.visibility =
                    if (fragment.liveFeedAdapter.v().isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }
}
