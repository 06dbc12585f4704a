package app.startup

import android.content.Context
import app.auth.GetAuthUserUseCase
import app.auth4.AuthService
import app.chat.session.IntEnvironment
import app.deps.ChatClientConfig
import app.deps.ChatDependencies
import app.deps.ChatStarter
import app.deps.MapConverter
import app.deps.ReadyChecker
import app.deps.SummaryRepository
import app.guardian.ChatUserStore
import app.guardian.DataStoreHolder
import app.guardian.chatDataStore
import app.subscriptions.FetchSubscriptionsUseCase
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.offline.plugin.factory.StreamOfflinePluginFactory
import io.getstream.chat.android.state.plugin.config.StatePluginConfig
import io.getstream.chat.android.state.plugin.factory.StreamStatePluginFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeoutOrNull
import mapping.ChatTextFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository.UserRepositoryImpl
import server.SchoolPlatformServer
import server.SignedIn

// After the client's subscriptions summary loads from the server, the start-up builds the chat client
// (Int environment on a debug build) and stores the environment's name for chat.
@RunWith(RobolectricTestRunner::class)
class StartupLauncherTest {
    private val server = SchoolPlatformServer.fromSettings().start()
    private val context = RuntimeEnvironment.getApplication() as Context
    private val api = SignedIn(server).retrofit.create(AuthService::class.java)
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun tearDown() {
        appScope.cancel()
        server.stop()
    }

    @Test
    fun buildsTheChatClientOnceTheSummaryLoads() {
        val users = UserRepositoryImpl(api, object : ChatTextFormatter {
            override fun echo(history: Long): Long = history
        }, Mutex(), Mutex())
        val readyChecker = ReadyChecker()
        val deps = MapConverter(
            SummaryRepository(FetchSubscriptionsUseCase(users, 101)),
            readyChecker,
            ChatDependencies(
                ChatClientConfig(context, StreamOfflinePluginFactory(context), StreamStatePluginFactory(StatePluginConfig(), context)),
                context,
            ),
            // Nobody is signed in to the app, so no user connects to chat.
            ChatStarter({ error("no chat user connects without a signed-in user") }, GetAuthUserUseCase(), ChatUserStore(context), { error("no chat token without a signed-in user") }),
        )
        InitAppDataUseCase(StartupLauncher(deps), appScope)()

        val environmentName = runBlocking {
            withTimeoutOrNull(10_000) {
                context.chatDataStore.data.first { it[DataStoreHolder.CHAT_ENVIRONMENT_KEY] != null }[DataStoreHolder.CHAT_ENVIRONMENT_KEY]
            }
        }
        // Should the name not come, the message tells a summary that never loaded (the requests) from a client or a
        // write that never ended.
        assertNotNull("requests ${server.requestLog}, client built ${ChatClient.isInitialized}", environmentName)
        assertEquals(IntEnvironment().environmentName, environmentName)
        assertTrue(ChatClient.isInitialized)
        assertEquals(IntEnvironment().apiKey, ChatClient.instance().apiKey)
        assertTrue(ChatClient.offlineEnabled)
        // The client is built but no user is connected, so chat is not ready.
        assertFalse(readyChecker.isReady.value)
        assertEquals(listOf("GET /api/v1/clients/101/subscriptions 200"), server.requestLog)
    }
}
