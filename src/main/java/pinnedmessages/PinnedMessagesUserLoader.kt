/*
 * Fetches the stream user, then the channel named in saved state, and hands the channel result to
 * handlers built with that user.
 */
package pinnedmessages

import channel.invoke
import kotlinx.coroutines.CoroutineScope
import utils.getSuccessValue
import utils.handleResult

class PinnedMessagesUserLoader(
    private val viewModel: PinnedMessagesViewModel,
) {
    suspend operator fun invoke(dispatch: CoroutineScope) {
        val user = viewModel.getStreamUserUseCase.invoke().getSuccessValue()

        // A missing "channel_id" entry yields an empty id, which is still passed to
        // getChannelUseCase.
        val channelId = viewModel.savedStateHandle.get<String>("channel_id") ?: ""

        val result = viewModel.getChannelUseCase.invoke(channelId)
        result.handleResult(PinnedMessagesChannelLoader(viewModel, user), UserSuspend(viewModel, user))
    }
}
