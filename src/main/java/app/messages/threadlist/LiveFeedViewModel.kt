package app.messages.threadlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.media.DataEvent
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.QueryChannelRequest
import io.getstream.chat.android.client.api.models.QueryChannelsRequest
import io.getstream.chat.android.client.events.ChannelHiddenEvent
import io.getstream.chat.android.client.events.ChannelUpdatedEvent
import io.getstream.chat.android.client.events.ChannelVisibleEvent
import io.getstream.chat.android.client.events.MessageDeletedEvent
import io.getstream.chat.android.client.events.MessageReadEvent
import io.getstream.chat.android.client.events.MessageUpdatedEvent
import io.getstream.chat.android.client.events.NewMessageEvent
import io.getstream.chat.android.client.events.NotificationRemovedFromChannelEvent
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Filters
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The global messages thread list (MessageThreadListFragment): the connected user's message threads
 * that are not hidden or archived (frozen), newest first, each with its last message. A tab picks all threads or the unread ones; a
 * district (the thread's team) and a chat kind (direct or group) narrow the list until cleared. A
 * tapped thread is marked read and opened.
 */
class LiveFeedViewModel(
    private val chatClient: () -> ChatClient = { ChatClient.instance() },
) : ViewModel() {
    private val mutableState = MutableStateFlow(LiveFeedState())
    val state: StateFlow<LiveFeedState> get() = mutableState

    /** The channel type of the threads the list shows; an opened thread's cid is "$contentType:id". */
    val contentType: String = CHANNEL_TYPE

    private var threads: List<Channel> = emptyList()

    private var loadJob: Job? = null

    init {
        chatClient().clientState.user.filterNotNull().onEach { load(it.id) }.launchIn(viewModelScope)
        // A thread hidden, restored (shown again), archived or left elsewhere changes which threads the list holds; a
        // new, edited or deleted message or a read changes a thread's row with its last message and unread count.
        chatClient().events.filter {
            it is ChannelVisibleEvent || it is ChannelHiddenEvent || it is ChannelUpdatedEvent || it is NewMessageEvent || it is MessageReadEvent ||
                it is MessageUpdatedEvent || it is MessageDeletedEvent || it is NotificationRemovedFromChannelEvent
        }
            .onEach { chatClient().clientState.user.value?.let { user -> load(user.id) } }.launchIn(viewModelScope)
    }

    private fun load(userId: String) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val request = QueryChannelsRequest(
                filter = Filters.and(
                    Filters.eq("type", CHANNEL_TYPE),
                    Filters.`in`("members", userId),
                    // Hidden and archived threads have their own screen.
                    Filters.eq("hidden", false),
                    Filters.eq("frozen", false),
                ),
                limit = PAGE_SIZE,
                // The last message shows under the thread's name.
                messageLimit = 1,
            )
            // Page after page until one comes back short, so the list holds every thread.
            val all = mutableListOf<Channel>()
            do {
                val page = chatClient().queryChannels(request.copy(offset = all.size)).await().getOrNull()
                    ?: run { ensureActive(); publish(mutableState.value.copy(isLoading = false)); return@launch }
                all += page
            } while (page.size == PAGE_SIZE)
            val loaded = all.map { withLastHeldMessage(chatClient(), it) }
            ensureActive()
            threads = loaded
            publish(mutableState.value.copy(isLoading = false))
        }
    }

    /** Recomputes the shown threads and the filters' choices for [base]'s selections. */
    private fun publish(base: LiveFeedState) {
        val shown = threads
            .filter { base.selectedTab != TAB_UNREAD || it.unreadCount > 0 }
            .filter { base.district == null || it.team == base.district }
            .filter { base.chat == null || chatKind(it) == base.chat }
            .sortedByDescending { it.lastMessageAt ?: it.createdAt }
        mutableState.value = base.copy(
            threads = shown,
            districts = threads.map { it.team }.filter { it.isNotEmpty() }.distinct().sorted(),
            chats = threads.map(::chatKind).distinct().sorted(),
        )
    }

    private fun chatKind(channel: Channel): String = if (channel.memberCount in 1..2) CHAT_DIRECT else CHAT_GROUP

    fun updateTabSelection(tab: Int) = publish(mutableState.value.copy(selectedTab = tab))

    fun updateFilterByDistrict(district: String) = publish(mutableState.value.copy(district = district))

    fun updateFilterByChat(chat: String) = publish(mutableState.value.copy(chat = chat))

    fun updateDistrictAsNoFilter() = publish(mutableState.value.copy(district = null))

    fun updateChatListAsNoFilter() = publish(mutableState.value.copy(chat = null))

    /** Marks the thread read and has the screen open it (once). */
    fun onItemClick(channel: Channel) {
        chatClient().channel(channel.cid).markRead().enqueue()
        mutableState.value = mutableState.value.copy(openThread = DataEvent(channel.id, false))
    }

    companion object {
        const val CHANNEL_TYPE = "messaging"
        const val TAB_ALL = 0
        const val TAB_UNREAD = 1
        const val CHAT_DIRECT = "direct"
        const val CHAT_GROUP = "group"
        private const val PAGE_SIZE = 30
    }
}

/**
 * What the thread list shows: the picked tab, the district and chat-kind filters (null: none) with
 * their choices, the threads, whether they still load, and a thread to open (taken once).
 */
data class LiveFeedState(
    val selectedTab: Int = LiveFeedViewModel.TAB_ALL,
    val district: String? = null,
    val districts: List<String> = emptyList(),
    val chat: String? = null,
    val chats: List<String> = emptyList(),
    val threads: List<Channel> = emptyList(),
    val isLoading: Boolean = true,
    val openThread: DataEvent<String>? = null,
)

/**
 * [channel] with its last message that is not deleted, for a thread row: while the messages it came with are all
 * deleted, the thread's later messages are asked for in a wider window (ten times as many), until one is kept or the
 * thread has no more.
 */
internal suspend fun withLastHeldMessage(chatClient: ChatClient, channel: Channel): Channel {
    var shown = channel
    var limit = 1
    while (shown.messages.size >= limit && shown.messages.all { it.deletedAt != null }) {
        limit = shown.messages.size * 10
        val wider = chatClient.queryChannel(channel.type, channel.id, QueryChannelRequest().withMessages(limit)).await().getOrNull()
            ?: return shown
        shown = channel.copy(messages = wider.messages)
    }
    return shown
}
