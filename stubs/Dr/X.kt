// Stand-in for the chat SDK's message list controller (shrunk to Dr.X), in the part its callers use: h() is its logger,
// C the list state, G and k the new-message state of the newest message.
package Dr

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.common.state.messages.list.MessageListState
import io.getstream.chat.android.ui.common.state.messages.list.NewMessageState
import io.getstream.chat.android.ui.common.state.messages.list.TypingItemState
import io.getstream.log.StreamLog
import kotlinx.coroutines.flow.MutableStateFlow
import io.getstream.log.TaggedLogger

class X {
    private val logger: TaggedLogger = StreamLog.getLogger("Chat:MessageListController")

    fun h(): TaggedLogger = logger

    /** The list state shown. */
    @JvmField
    val C = MutableStateFlow(MessageListState())

    /** The newest message that last produced a new-message state. */
    @JvmField
    var G: Message? = null

    /**
     * The new-message state for [latest] after [previous]: none while the newest message is unchanged (or
     * someone is typing after it, [typing]), MyOwn for the current user's own message, Other otherwise.
     */
    fun k(latest: Message?, previous: Message?, typing: TypingItemState?): NewMessageState? {
        if (latest == null || latest.id == previous?.id) return null
        if (typing != null && typing.typingUsers.isNotEmpty() && previous != null) return null
        val me = ChatClient.instance().getCurrentUser()?.id
        return if (latest.user?.id == me) NewMessageState.MyOwn else NewMessageState.Other
    }
}
