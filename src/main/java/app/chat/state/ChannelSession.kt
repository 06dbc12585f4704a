/*
 * The message list of one channel or thread as its "mark the last message read" step reads it
 * (CaseRunner kind 2): the list's items, the logger, the channel id, whether it shows a thread,
 * the ids last marked read (so a message is marked once), the thread's state and the chat client.
 */
package app.chat.state

import io.getstream.chat.android.client.ChatClient
import io.getstream.log.StreamLog
import io.getstream.log.TaggedLogger
import kotlinx.coroutines.flow.StateFlow

class ChannelSession(
    @JvmField val cid: String,
    @JvmField val client: ChatClient,
    private val listState: StateFlow<MessageListState>,
    /** The open thread's state (a ThreadSnapshot once its parent message is known). */
    @JvmField val threadState: StateFlow<Any?>,
    private val inThread: Boolean,
) {
    /** The list's items: messages (MessageListEntry) and separators. */
    class MessageListState(@JvmField val items: List<Any?>)

    @JvmField var lastReadMessageId: String? = null
    @JvmField var lastReadThreadMessageId: String? = null

    private val logger = StreamLog.getLogger("Chat:MessageListController")

    fun messageListState(): MessageListState = listState.value

    fun logger(): TaggedLogger = logger

    fun isThread(): Boolean = inThread
}
