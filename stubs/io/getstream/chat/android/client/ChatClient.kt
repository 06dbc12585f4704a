// Stand-in for the chat SDK's ChatClient: in-memory, no network.
package io.getstream.chat.android.client

import android.content.Context
import io.getstream.chat.android.client.api.models.QueryChannelRequest
import io.getstream.chat.android.client.api.models.QueryChannelsRequest
import io.getstream.chat.android.client.logger.ChatLogLevel
import io.getstream.chat.android.client.token.TokenProvider
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.InitializationState
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Option
import io.getstream.chat.android.models.Reaction
import io.getstream.chat.android.models.SearchMessagesResult
import io.getstream.chat.android.models.User
import io.getstream.chat.android.models.Vote
import io.getstream.chat.android.models.querysort.QuerySorter
import io.getstream.result.Error
import io.getstream.result.Result
import io.getstream.result.call.Call
import io.getstream.result.call.CoroutineCall
import io.getstream.chat.android.client.events.ChatEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.Date
import java.util.UUID

/** What connectUser hands back. */
data class ConnectionData(val user: User, val connectionId: String)

/** The client's connection, user and initialization state as flows. */
class ClientState internal constructor() {
    internal val userFlow = MutableStateFlow<User?>(null)
    internal val connectionFlow = MutableStateFlow<ConnectionState>(ConnectionState.Offline)
    internal val initializationFlow = MutableStateFlow(InitializationState.NOT_INITIALIZED)

    val user: StateFlow<User?> get() = userFlow
    val connectionState: StateFlow<ConnectionState> get() = connectionFlow
    val initializationState: StateFlow<InitializationState> get() = initializationFlow
    val isOnline: Boolean get() = connectionFlow.value is ConnectionState.Connected
}

/** The SDK name that leads the user-agent header. */
enum class VersionPrefixHeader(val prefix: String) {
    Default("stream-chat-android-"),
    Compose("stream-chat-android-compose-"),
}

/** Marker for the plugins the builder takes. */
interface PluginFactory

class ChatClient private constructor(
    val apiKey: String,
    val appContext: Context,
    val logLevel: ChatLogLevel,
    val pluginFactories: List<PluginFactory>,
) {
    val clientState = ClientState()
    internal val events = MutableSharedFlow<ChatEvent>(extraBufferCapacity = 256)
    internal val store = ChatStore(this)

    /** Calls by ids alone (ChatApi.kt). */
    val api = ChatApi(this)

    /** The channel the user has open (ChatApi.kt). */
    val activeChannelStore = ActiveChannelStore()

    fun getCurrentUser(): User? = clientState.user.value

    /**
     * Unlike the real client, which opens a connection and has the server check the token, this
     * stub only requires the loaded token to be non-blank; it never validates it.
     */
    fun connectUser(user: User, tokenProvider: TokenProvider): Call<ConnectionData> = CoroutineCall {
        val current = clientState.user.value
        if (current != null && current.id != user.id) {
            return@CoroutineCall Result.Failure(Error.GenericError("User ${current.id} is already connected"))
        }
        clientState.initializationFlow.value = InitializationState.INITIALIZING
        clientState.connectionFlow.value = ConnectionState.Connecting
        val token = try {
            tokenProvider.loadToken()
        } catch (e: Exception) {
            clientState.connectionFlow.value = ConnectionState.Offline
            clientState.initializationFlow.value = InitializationState.NOT_INITIALIZED
            return@CoroutineCall Result.Failure(Error.ThrowableError("Token could not be loaded", e))
        }
        if (token.isBlank()) {
            clientState.connectionFlow.value = ConnectionState.Offline
            clientState.initializationFlow.value = InitializationState.NOT_INITIALIZED
            return@CoroutineCall Result.Failure(Error.GenericError("Empty token"))
        }
        val connected = store.upsertUser(user.copy(online = true, lastActive = Date()))
        val connectionId = UUID.randomUUID().toString()
        clientState.userFlow.value = connected
        clientState.connectionFlow.value = ConnectionState.Connected(connectionId)
        clientState.initializationFlow.value = InitializationState.COMPLETE
        Result.Success(ConnectionData(connected, connectionId))
    }

    /**
     * flushPersistence is ignored in this stub; the real client clears its stored offline data
     * when it is true.
     */
    fun disconnect(flushPersistence: Boolean): Call<Unit> = CoroutineCall {
        clientState.userFlow.value?.let { store.upsertUser(it.copy(online = false)) }
        clientState.userFlow.value = null
        clientState.connectionFlow.value = ConnectionState.Offline
        clientState.initializationFlow.value = InitializationState.NOT_INITIALIZED
        Result.Success(Unit)
    }

    fun channel(cid: String): ChannelClient =
        ChannelClient(cid.substringBefore(":"), cid.substringAfter(":", cid), this)

    fun channel(channelType: String, channelId: String): ChannelClient = ChannelClient(channelType, channelId, this)

    fun queryChannel(
        channelType: String,
        channelId: String,
        request: QueryChannelRequest,
        skipOnRequest: Boolean = false,
    ): Call<Channel> = CoroutineCall { store.queryChannel(channelType, channelId, request) }

    fun queryChannels(request: QueryChannelsRequest): Call<List<Channel>> = CoroutineCall {
        Result.Success(store.queryChannels(request))
    }

    fun queryMembers(
        channelType: String,
        channelId: String,
        offset: Int,
        limit: Int,
        filter: FilterObject,
        sort: QuerySorter<Member>,
        members: List<Member> = emptyList(),
    ): Call<List<Member>> = CoroutineCall {
        store.queryMembers("$channelType:$channelId", offset, limit, filter, sort)
    }

    fun searchMessages(
        channelFilter: FilterObject,
        messageFilter: FilterObject,
        offset: Int?,
        limit: Int?,
        next: String?,
        sort: QuerySorter<Message>?,
    ): Call<SearchMessagesResult> = CoroutineCall {
        // Like the chat server, searching needs a connected user.
        if (clientState.user.value == null) Result.Failure(Error.GenericError("No user connected"))
        else Result.Success(store.searchMessages(channelFilter, messageFilter, offset, limit, next, sort))
    }

    fun sendMessage(
        channelType: String,
        channelId: String,
        message: Message,
        isRetrying: Boolean = false,
    ): Call<Message> = CoroutineCall { store.sendMessage("$channelType:$channelId", message) }

    fun updateMessage(message: Message): Call<Message> = CoroutineCall { store.updateMessage(message) }

    fun deleteMessage(messageId: String, hard: Boolean = false): Call<Message> = CoroutineCall {
        store.deleteMessage(messageId, hard)
    }

    /** Adds the connected user's reaction; with [enforceUnique] it replaces their other reactions on the message. */
    fun sendReaction(reaction: Reaction, enforceUnique: Boolean, cid: String? = null): Call<Reaction> = CoroutineCall {
        store.sendReaction(reaction, enforceUnique)
    }

    fun deleteReaction(messageId: String, reactionType: String, cid: String? = null): Call<Message> = CoroutineCall {
        store.deleteReaction(messageId, reactionType)
    }

    /** Casts the connected user's vote for [option] of the poll [pollId] on the message [messageId]. */
    fun castPollVote(messageId: String, pollId: String, option: Option): Call<Vote> = CoroutineCall {
        store.castPollVote(messageId, pollId, option)
    }

    fun getMessage(messageId: String): Call<Message> = CoroutineCall {
        store.message(messageId)?.let { Result.Success(it) }
            ?: Result.Failure(Error.GenericError("Message $messageId not found"))
    }

    /** The chat app's settings: the stand-in's app sets no upload rules, so every file and image type is allowed. */
    fun appSettings(): io.getstream.chat.android.models.AppSettings = io.getstream.chat.android.models.AppSettings(
        io.getstream.chat.android.models.App(
            "chat",
            io.getstream.chat.android.models.FileUploadConfig(emptyList(), emptyList()),
            io.getstream.chat.android.models.FileUploadConfig(emptyList(), emptyList()),
        )
    )

    /** Shows pushes as notifications (Builder.notifications); null: pushes show nothing. */
    @Volatile
    internal var notificationHandler: io.getstream.chat.android.client.notifications.handler.NotificationHandler? = null

    /** The push's message, from another user, becomes its channel's notification. */
    private fun showPush(push: io.getstream.chat.android.models.PushMessage) {
        val handler = notificationHandler ?: return
        val message = store.message(push.messageId) ?: return
        if (message.user.id == getCurrentUser()?.id) return
        val channel = store.viewChannel("${push.channelType}:${push.channelId}") ?: return
        handler.showNotification(channel, message)
    }

    class Builder(private val apiKey: String, private val appContext: Context) {
        private var logLevel = ChatLogLevel.NOTHING
        private val plugins = mutableListOf<PluginFactory>()

        fun logLevel(level: ChatLogLevel): Builder = apply { logLevel = level }

        fun withPlugins(vararg pluginFactories: PluginFactory): Builder = apply { plugins.addAll(pluginFactories) }

        private var notificationHandler: io.getstream.chat.android.client.notifications.handler.NotificationHandler? = null

        fun notifications(
            config: io.getstream.chat.android.client.notifications.handler.NotificationConfig,
            handler: io.getstream.chat.android.client.notifications.handler.NotificationHandler,
        ): Builder = apply { if (config.pushNotificationsEnabled) notificationHandler = handler }

        fun build(): ChatClient {
            // One client a process.
            instance?.let { existing ->
                notificationHandler?.let { existing.notificationHandler = it }
                return existing
            }
            offlineEnabled = plugins.any { it is io.getstream.chat.android.offline.plugin.factory.StreamOfflinePluginFactory }
            return ChatClient(apiKey, appContext.applicationContext ?: appContext, logLevel, plugins.toList()).also {
                it.notificationHandler = notificationHandler
                instance = it
            }
        }
    }

    companion object {
        @JvmStatic
        @Volatile
        var instance: ChatClient? = null
            private set

        @JvmStatic
        val isInitialized: Boolean get() = instance != null

        /** Which SDK flavour the user agent names. */
        @JvmStatic
        var versionPrefixHeader: VersionPrefixHeader = VersionPrefixHeader.Default

        /** Whether the client was built with the offline plugin. */
        @JvmStatic
        var offlineEnabled: Boolean = false
            private set

        /** A chat push (FirebaseMessagingDelegate hands it on): its message's notification, once a client is built. */
        @JvmStatic
        fun handlePushMessage(pushMessage: io.getstream.chat.android.models.PushMessage) {
            instance?.showPush(pushMessage)
        }

        /** Takes the channel's notification away (read or answered from it). */
        @JvmStatic
        fun dismissChannelNotifications(channelType: String, channelId: String) {
            instance?.notificationHandler?.dismissChannelNotifications(channelType, channelId)
        }

        @JvmStatic
        fun instance(): ChatClient = instance
            ?: error("ChatClient.Builder::build() must be called before obtaining ChatClient instance")
    }
}
