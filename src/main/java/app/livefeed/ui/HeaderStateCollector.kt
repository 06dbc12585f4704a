package app.livefeed.ui

import app.common.event.DataEvent
import app.livefeed.databinding.LiveFeedBinding
import com.branelor.media.livefeed.ui.LiveFeedFragment
import kotlinx.coroutines.flow.collectLatest
import school.model.FilterType

class HeaderStateCollector(
    private val fragment: LiveFeedFragment,
    private val binding: LiveFeedBinding
) {

    suspend fun collect() {
        // Every section updates the toolbar title; the button, feed items, selection and school id
        // steps run only for LIVE_FEED sections.
        fragment.viewModel.currentSection.collectLatest { section ->
            if (section.type == FilterType.LIVE_FEED) {
                // Visibility of the new-post button
                binding.toolbar.menu.findItem(R.id.new_post)?.isVisible = section.filters.isNotEmpty()

                // Update the feed items in the viewmodel.
                fragment.viewModel.mutableFeedItems.postValue(section.filters)

                // Clear the feed selection
                fragment.viewModel.selectFeedById(null)

                // Post the stored live feed school id, then reset it
                fragment.viewModel.run {
                    // Post the stored id before resetting it, or 0L would be posted. After the
                    // reset, later LIVE_FEED sections post 0L until the id is set again.
                    mutableLiveFeeds.postValue(DataEvent(getCurrentSectionUseCase.currentLiveFeedSchoolId, false))
                    getCurrentSectionUseCase.currentLiveFeedSchoolId = 0L
                }
            }

            // Update toolbar title
            binding.toolbar.title = section.name
        }
    }
}
