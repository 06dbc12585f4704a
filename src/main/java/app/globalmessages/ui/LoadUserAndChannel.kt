/*
 * Loads the user, then the channel named by the saved channel_id argument, and hands the result to
 * ChannelUpdateContinuation with that user on success or to ResetStateContinuation on error.
 */
package app.globalmessages.ui

import chat.ui2.ChatUtils
import io.getstream.chat.android.models.User

class LoadUserAndChannel(
    private val viewModel: GlobalMessagesViewModel,
) {
    suspend fun load() {
        val user = ChatUtils.getSuccessValue(viewModel.getStreamUserUseCase()) as User?
        val channelId = viewModel.savedStateHandle.get<String>("channel_id").orEmpty()
        ChatUtils.handleResult(
            result = viewModel.getChannelUseCase(channelId),
            onSuccess = ChannelUpdateContinuation(viewModel, user),
            onError = ResetStateContinuation(viewModel)
        )
    }
}
