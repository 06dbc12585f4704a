/*
 * For each current school from the view model, sets its name as the toolbar subtitle, attaches the
 * subtitle click action and logs a section-viewed analytics event.
 */
package app.livefeed.ui

import app.analytics3.AnalyticsCallback
import app.livefeed.databinding.LiveFeedBinding
import com.branelor.media.livefeed.ui.LiveFeedFragment
import kotlinx.coroutines.flow.collectLatest

class GroupCollector(
    private val fragment: LiveFeedFragment,
    private val binding: LiveFeedBinding
) {

    suspend fun collect() {
        fragment.viewModel.currentSchool.collectLatest {
            binding.toolbar.subtitle = it.name
            binding.toolbar.setOnSubtitleClickListener(DefaultAction(fragment, 1))

            fragment.viewModel.analytics.tracker.track(
                "live_feed_section_viewed",
                buildMap {
                    // A separate event is sent for every school emitted, carrying its schoolId
                    // under organization_id.
                    put("organization_id", it.schoolId)
                },
                AnalyticsCallback
            )
        }
    }
}
