/*
 * Implements several chat store interfaces with methods that do no work: lookups return null,
 * writes return Unit, list queries return empty lists and observe returns a state built from an
 * empty map. The companion holds five shared instances that differ only in kind. The accessor
 * methods hand these instances back instead of separate implementations, so callers that move from
 * one component to another stay inside the no-op objects. The kind has no observable effect.
 */
package chat.channel

import app.chat5.ChatComponent
import callbacks.ReactionCallback
import callbacks.StatusCallback
import data.Snapshot
import flow.FlowKt
import flow.StateStore
import io.getstream.chat.android.models.ChannelConfig
import io.getstream.chat.android.models.Reaction
import io.getstream.chat.android.models.SyncStatus
import io.getstream.chat.android.models.User
import java.util.ArrayList
import java.util.Date
import lookup.ValueGetter
import store.ChatHandler
import store.ChatRepository
import store.ChatState
import store.ChatTextFormatter
import store.ClassesMapper
import store.ContentType
import store.GetCurrentLocaleUseCase
import store.LiveFeedViewModel
import store.UserGetter
import tasks.ConfigTask
import tasks.DateTask

class NoOpChatCallbacks(private val kind: Int) : ChatTextFormatter,
    GetCurrentLocaleUseCase,
    ChatComponent,
    LiveFeedViewModel,
    ChatRepository {
    companion object {
        val defaultInstance = NoOpChatCallbacks(0)
        val channelInstance = NoOpChatCallbacks(1)
        val memberInstance = NoOpChatCallbacks(2)
        val messageInstance = NoOpChatCallbacks(3)
        val reactionInstance = NoOpChatCallbacks(4)
    }

    override suspend fun findUser(userId: String): Any? = null

    override suspend fun findSession(sessionKey: String): Any? = null

    override fun saveChannelConfig(config: ChannelConfig, settings: ConfigTask): Any? = Unit

    override suspend fun saveSnapshot(snapshot: Snapshot): Any? = Unit

    override suspend fun updateReaction(reaction: Reaction): Any? = Unit

    override suspend fun saveUser(user: User): Any? = Unit

    override suspend fun reset(): Any? = Unit

    /**
     * The given list is ignored, and the result is always empty.
     */
    override suspend fun findAll(list: List<Any?>): Any? = emptyList<Any?>()

    override suspend fun saveItems(callEnd: ArrayList<Any?>): Any? = Unit

    override fun updateChannelDate(channelType: String, channelId: String, start: Date, end: DateTask): Any? =
        Unit

    /**
     * Every branch returns Unit, including else for kind 2, 4 or any other, so clear behaves the
     * same for all instances.
     */
    override suspend fun clear(): Any? = when (kind) {
        0 -> {
            Unit
        }

        1 -> {
            Unit
        }

        3 -> {
            Unit
        }

        else -> {
            Unit
        }
    }

    override suspend fun saveAll(keys: Collection<Any?>): Any? = Unit

    override suspend fun findById(pid: Int): Any? = null

    override fun insertReaction(reaction: Reaction, thread: ReactionCallback?): Any? = Unit

    /**
     * Returns an empty list whatever status is asked for.
     */
    override fun findBySyncStatus(status: SyncStatus, sinceId: StatusCallback): Any? = emptyList<Any?>()

    override fun observe(): StateStore = FlowKt.stateOf(emptyMap<Any?, Any?>())

    override suspend fun findEntry(channelType: String, channelId: String, after: String): Any? = null

    override suspend fun saveCurrentUser(user: User): Any? = Unit

    /**
     * No channel type has a stored config, so callers must cope with null.
     */
    override fun findChannelConfig(channelType: String): ChannelConfig? = null

    /**
     * Returns the shared channelInstance rather than a new object and ignores getUser. getEvents,
     * getSettings and getRepository below follow the same pattern with other shared instances.
     */
    override fun createStore(getUser: UserGetter): GetCurrentLocaleUseCase = channelInstance

    override fun createController(
        getUser: UserGetter,
        getMessage: ValueGetter,
        getChannel: ValueGetter
    ): ContentType = DefaultAction

    override fun createBinding(getUser: UserGetter): ClassesMapper =
        NoOpClassesMapper

    override fun getEvents(): LiveFeedViewModel = messageInstance

    override fun getSettings(): ChatTextFormatter = defaultInstance

    override fun createHandler(getUser: UserGetter, getMessage: ValueGetter): ChatHandler = NoOpChatHandler
    override fun getRepository(): ChatRepository = reactionInstance

    override fun getState(): ChatState = NoOpChatState
}
