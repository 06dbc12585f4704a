/*
 * Reads three pending values from the view model's saved-state handle and folds them into the
 * current state as one-shot actions. Each value becomes a ChannelTitle only if it passes its
 * check: UiHelpers.isPositive for the integer, and non-empty for the two strings. Any absent or
 * rejected value sets its field to NoAction. An accepted value is removed from the handle, so a
 * later restore does not apply it again.
 */
package app.messages.threadlist

import app.account.UiHelpers
import app.common.ChannelTitle
import app.common.NoAction
import app.core2.MultiTypeHolder

internal class SavedStateRestorer(
    private val repository: MultiTypeHolder,
    private val viewModel: ChannelListViewModel
) {

    suspend fun restore() {
        repository.handleRequest()
        val sendAsDirectMessages: Int? = viewModel.savedStateHandle.get("sendAsDirectMessages")
        val showNotificationMessage = viewModel.savedStateHandle.get<String>("message")
        val navigateToHiddenAndArchived =
            viewModel.savedStateHandle.get<String>("hidden_and_archived_channel_id")

        // Each pending saved-state value is consumed once: cleared from the handle and wrapped as an action.
        viewModel.updateState(
            viewModel.state.value.copy(
                sendAsDirectMessages = sendAsDirectMessages?.takeIf(UiHelpers::isPositive)?.let {
                    // Only accepted values are cleared; a rejected value, such as one failing
                    // isPositive, stays in the handle.
                    viewModel.savedStateHandle["sendAsDirectMessages"] = null
                    ChannelTitle(it)
                } ?: NoAction,
                notificationMessage = showNotificationMessage?.takeIf { it.isNotEmpty() }?.let {
                    viewModel.savedStateHandle["message"] = null
                    ChannelTitle(it)
                } ?: NoAction,
                navigateToHiddenAndArchived = navigateToHiddenAndArchived?.takeIf { it.isNotEmpty() }
                    ?.let {
                        viewModel.savedStateHandle["hidden_and_archived_channel_id"] = null
                        ChannelTitle(it)
                    } ?: NoAction)
        )
    }
}
