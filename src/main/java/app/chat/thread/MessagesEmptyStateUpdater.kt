/*
 * Sets three list-state views from the adapter's refresh state and item count, showing the empty
 * text, the create-message text or the progress indicator.
 */
package app.chat.thread

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.branelor.chat.ui.MessagesListFragment
import viewbinding.LiveFeedBinding
import viewmodel.creation.ChatUtils

class MessagesEmptyStateUpdater(
    private val binding: LiveFeedBinding,
    private val fragment: MessagesListFragment,
) {
    fun update(state: CombinedLoadStates) {
        // When refresh is an Error, neither NotLoading nor Loading matches, and all three views
        // are hidden.
        binding.tvNoMessages.visibility =
            if (
                state.refresh is LoadState.NotLoading &&
                ChatUtils.isZero(fragment.adapter.itemCount)
            ) View.VISIBLE else View.GONE

        binding.tvCreateMessage.visibility =
            if (
                state.refresh is LoadState.NotLoading &&
                !ChatUtils.isZero(fragment.adapter.itemCount)
            ) View.VISIBLE else View.GONE

        binding.wlpProgressList.visibility =
            if (state.refresh is LoadState.Loading) View.VISIBLE else View.GONE
    }
}
