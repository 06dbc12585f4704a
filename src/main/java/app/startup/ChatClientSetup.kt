/*
 * Sets up the chat client at startup when the user's chat feature is enabled. It picks the Int
 * environment for debug build types and Prod otherwise, and builds the global ChatClient once with
 * that environment's key, logging, plugins and notification handling. It then stores the
 * environment name in the chat data store and starts chat through the dependencies.
 */
package app.startup

import androidx.datastore.preferences.core.edit
import app.chat.session.CanadaEnvironment
import app.chat.session.ChatEnvironment
import app.chat.session.IntEnvironment
import app.chat.session.ProdEnvironment
import app.chat.session.QaEnvironment
import app.deps.MapConverter
import app.guardian.DataStoreHolder
import app.guardian.chatDataStore
import app.model.SubscriptionsSummary
import chat.model.ServerEnvironment
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.logger.ChatLogLevel
import io.getstream.chat.android.client.notifications.handler.NotificationConfig
import io.getstream.chat.android.client.notifications.handler.NotificationHandlerFactory

class ChatClientSetup(
    private val user: SubscriptionsSummary,
    private val deps: MapConverter
) {
    suspend fun run() {
        if (!user.chatClientFeature.enabled) return
        val chatDeps = deps.chatDependencies
        val chatEnv = if (BuildConfig.BUILD_TYPE.contains("debug")) ServerEnvironment.Int else ServerEnvironment.Prod
        // The when is used as a value without an else, so it must cover every ServerEnvironment
        // value, and a new value needs a branch here.
        val environment: ChatEnvironment = when (chatEnv) {
            ServerEnvironment.QA -> QaEnvironment()
            ServerEnvironment.Int -> IntEnvironment()
            ServerEnvironment.Prod -> ProdEnvironment()
            ServerEnvironment.Canada -> CanadaEnvironment()
        }
        val chatConfig = chatDeps.clientProvider
        // The builder runs only on first use; an already initialized ChatClient keeps its
        // settings, but the environment name below is still written.
        if (!ChatClient.isInitialized) {
            ChatClient.Builder(environment.apiKey, chatConfig.context)
                .logLevel(if (environment.isLoggingEnabled) ChatLogLevel.ALL else ChatLogLevel.NOTHING)
                .withPlugins(chatConfig.offlinePluginFactory, chatConfig.statePluginFactory)
                // A chat push becomes its thread's notification with the mark-read and inline-reply actions
                // (SwitchLambda kind 5: the chat SDK's NotificationMessageReceiver carries them out).
                .notifications(
                    NotificationConfig(),
                    @Suppress("UNCHECKED_CAST")
                    NotificationHandlerFactory.createNotificationHandler(
                        chatConfig.context,
                        actionsProvider = app.dispatch.SwitchLambda(chatConfig.context, 5)
                            as (Int, io.getstream.chat.android.models.Channel, io.getstream.chat.android.models.Message) -> List<androidx.core.app.NotificationCompat.Action>,
                    ),
                )
                .build()
        }
        // The edit suspends until the value is written, so start() runs only after the environment
        // is stored.
        val secureStorage = chatDeps.environmentStore
        val environmentName = environment.environmentName
        // Persist the selected chat environment
        secureStorage.chatDataStore.edit { preferences ->
            preferences[DataStoreHolder.CHAT_ENVIRONMENT_KEY] = environmentName
        }
        // This is reached only when the chat feature is enabled and the edit finished without
        // throwing.
        deps.chatStarter.start()
    }
}
