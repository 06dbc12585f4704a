/*
 * Has the holder handle a request first, then records in the view model state whether a saved
 * channel id exists to navigate to.
 */
package app.chat.ui7

import androidx.lifecycle.SavedStateHandle
import app.core2.MultiTypeHolder

internal class ChannelNavigationCoroutine(
    private val chatUserSource: MultiTypeHolder,
    private val savedStateHandle: SavedStateHandle,
    private val viewModel: HiddenAndArchivedViewModel
) {
    suspend operator fun invoke() {
        chatUserSource.handleRequest()
        // Null and empty ids both give NoChannelTitle, while an id such as "42" gives
        // ChannelTitle("42").
        val channelId: String? = savedStateHandle["channel_id"]
        viewModel.setState(
            viewModel.state.copy(
                navigateToChannel = if (channelId.isNullOrEmpty()) NoChannelTitle
                else ChannelTitle(channelId)
            )
        )
    }
}
