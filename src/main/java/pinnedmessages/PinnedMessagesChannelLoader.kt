/*
 * Acts as a suspending function of a Channel: it fetches that channel's pinned messages by cid and
 * hands the result to two handlers.
 */
package pinnedmessages

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User
import utils.handleResult

class PinnedMessagesChannelLoader(
    private val viewModel: PinnedMessagesViewModel,
    private val user: User,
) : suspend (Channel) -> Unit {
    /**
     * One reset handler is reused on every call, while a new MessagesSuspend is built for each
     * channel.
     */
    private val resetSuspend = ResetSuspend(viewModel)

    override suspend operator fun invoke(channel: Channel) {
        val result = viewModel.getPinnedMessagesUseCase.invoke(channel.cid)
        result.handleResult(MessagesSuspend(viewModel, user, channel), resetSuspend)
    }
}
