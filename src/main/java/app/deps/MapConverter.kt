package app.deps

import android.content.Context
import app.auth.GetAuthUserUseCase
import app.chat.filter.ChatClientProvider
import app.chat.result.ChatUserLoaded
import app.guardian.ChatUserStore
import app.guardian.toChatUser
import app.subscriptions.FetchSubscriptionsUseCase
import chat.api.ChatChannelApi
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.InitializationState
import io.getstream.chat.android.offline.plugin.factory.StreamOfflinePluginFactory
import io.getstream.chat.android.state.plugin.factory.StreamStatePluginFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import model.SubscriptionsSummary
import result.Result
import util.getOrNull

/**
 * What the app's start-up steps reach (StartupLauncher, ChatReadyCheck, ChatClientSetup): the
 * client's subscriptions summary, the chat-ready check, what the chat client is built from, and
 * the step that connects the signed-in user to chat once the client is built.
 */
class MapConverter(
    val summaryRepository: SummaryRepository,
    val readyChecker: ReadyChecker,
    val chatDependencies: ChatDependencies,
    val chatStarter: ChatStarter,
)

/** The subscriptions summary the start-up decides on. */
class SummaryRepository(private val fetchSubscriptions: FetchSubscriptionsUseCase) {
    suspend fun load(): Result<SubscriptionsSummary> = fetchSubscriptions()
}

/**
 * Waits until the chat client is built and has finished its initialization, then reports chat as
 * ready on [isReady].
 */
class ReadyChecker {
    private val ready = MutableStateFlow(false)
    val isReady: StateFlow<Boolean> = ready.asStateFlow()

    suspend fun check() {
        var client = ChatClient.instance
        while (client == null) {
            delay(100)
            client = ChatClient.instance
        }
        client.clientState.initializationState.first { it == InitializationState.COMPLETE }
        ready.value = true
    }
}

/** The chat client's parts ([clientProvider]) and the context whose data store keeps its environment. */
class ChatDependencies(
    val clientProvider: ChatClientConfig,
    val environmentStore: Context,
)

/** What the chat client is built with: the application context and its offline and state plugins. */
class ChatClientConfig(
    val context: Context,
    val offlinePluginFactory: StreamOfflinePluginFactory,
    val statePluginFactory: StreamStatePluginFactory,
)

/**
 * Connects the signed-in user to chat; nobody signed in, nothing connects. The chat SDK asks for
 * the user's token through the handler, which hands it the chat token the platform issued the user
 * ([chatApi], which gives the chat service the user's profile, clients and role). The chat
 * client provider is the app's one instance, reached when the first user connects. Once connected,
 * the chat user is saved to [chatUserStore] (the global messages preferences the chat screens read
 * it from), its role taken from the platform's metadata, else from the signed-in user.
 */
class ChatStarter(
    private val chatClientProvider: () -> ChatClientProvider,
    private val authUser: GetAuthUserUseCase,
    private val chatUserStore: ChatUserStore,
    private val chatApi: () -> ChatChannelApi,
) {
    suspend fun start() {
        val user = authUser.execute().getOrNull() ?: return
        val token = runCatching { chatApi().getUserTokens().body()?.data?.token }.getOrNull() ?: return
        val result = chatClientProvider().connectUser(user.userId) { token }
        if (result !is ChatUserLoaded<*>) return
        val chatUser = ChatClient.instance?.getCurrentUser()?.toChatUser(user.role) ?: return
        chatUserStore.save(chatUser)
    }
}
