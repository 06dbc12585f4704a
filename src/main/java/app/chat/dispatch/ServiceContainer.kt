/*
 * Holds the chat runtime's shared dependencies. Most services are lazy delegates, each built by a
 * ServiceInitializer with this container and a number, so nothing is built until its value is
 * first read. createRetrofit builds an HTTP client from the lazily created httpClient, adds
 * header, chat, logging and network interceptors, and wraps it in a RestClient that uses the
 * parser's Moshi converters and userScope. isAnonymousApi decides from annotations whether an API
 * class is anonymous or authenticated.
 */
package app.chat.dispatch

import app.intents.ContextActions
import android.content.Context
import api.AnonymousApi
import api.AuthenticatedApi
import api.ChatCallAdapterFactory
import api.ChatConfig
import auth.TokenManager
import builders.RetrofitBuilder
import converters.ConverterFactory
import cookies.CookieStore
import files.FileTransformer
import headers.HeaderInterceptor
import http.HttpClient
import httpconfig.HttpClientConfig
import interceptors.ChatInterceptor
import interceptors.DebugInterceptor
import interceptors.NetworkInterceptor
import lifecycle.ChatLifecycle
import logger.LogWriter
import logging.LogLevel
import moshiparser.MoshiChatParser
import netlog.LoggingInterceptor
import notifications.NotificationsHandler
import parser.ChatParser
import rest.RestClient
import scope.ChatScope
import transform.ApiModelTransformers
import java.util.concurrent.TimeUnit

class ServiceContainer(
    val appContext: Context,
    clientScope: ChatScope,
    val userScope: ChatScope,
    val config: ChatConfig,
    val notificationsHandler: NotificationsHandler,
    val apiModelTransformers: ApiModelTransformers,
    val fileTransformer: FileTransformer,
    val tokenManager: TokenManager,
    val lifecycle: ChatLifecycle,
) {
    init {
        // Default HTTP client configuration; created but not used further
        HttpClientConfig(5)
    }

    val contextHolder = ContextActions(27).also { it.context = appContext }

    /**
     * Each number passed to ServiceInitializer selects what that delegate builds. Reusing or
     * changing a number changes which service the property returns.
     */
    val chatService = lazy(ServiceInitializer(this, 6))
    val messagesService = lazy(ServiceInitializer(this, 12))
    val contactsService = lazy(ServiceInitializer(this, 13))
    @JvmField
    val parser = lazy(ServiceInitializer(this, 14))
    val conversationsService = lazy(ServiceInitializer(this, 0))
    val attachmentsService = lazy(ServiceInitializer(this, 1))
    val pollsService = lazy(ServiceInitializer(this, 2))
    val reactionsService = lazy(ServiceInitializer(this, 3))
    val threadsService = lazy(ServiceInitializer(this, 4))
    val readReceiptsService = lazy(ServiceInitializer(this, 5))
    val mediaService = lazy(ServiceInitializer(this, 7))
    val cookieStore = CookieStore()

    init {
        lazy(ServiceInitializer(this, 8))
    }

    val typingService = lazy(ServiceInitializer(this, 9))
    /**
     * Unlike its neighbours, this is the initializer itself, not a lazy value, so each call runs
     * it again.
     */
    val serviceFactory = ServiceInitializer(this, 10)
    val httpClient = lazy(ServiceInitializer(this, 11))

    fun createRetrofit(baseUrl: String?, config: ChatConfig, parser: ChatParser, anon: Boolean): RestClient {
        // Reading httpClient.value here builds the shared client on first use.
        val builder = (httpClient.value as HttpClient).newBuilder()
        builder.followRedirects = false
        if ((httpClient.value as HttpClient?) != null) {
            val unit = TimeUnit.MILLISECONDS
            // Connect, read and write timeouts are each 30,000 ms, which is 30 seconds.
            builder.connectTimeout(30_000L, unit)
            builder.readTimeout(30_000L, unit)
            builder.writeTimeout(30_000L, unit)
        }
        builder.addInterceptor(HeaderInterceptor(config.clientId))
        // ChatTask kind 0 gives true when anon is set or config.guestMode is true. With anon set,
        // config is never read.
        builder.addInterceptor(ChatInterceptor(ChatTask(anon, config, 0), contextHolder))
        // This second chat interceptor takes the token manager and parser plus the same anonymity
        // check.
        builder.addInterceptor(ChatInterceptor(tokenManager, parser, ChatTask(anon, config, 0)))
        // Debug and logging interceptors are added only when the configured level is not NOTHING.
        if (config.logging.level != LogLevel.NOTHING) {
            builder.addInterceptor(DebugInterceptor())
            val loggingInterceptor = LogWriter(1)
            builder.addInterceptor(LoggingInterceptor(loggingInterceptor))
        }
        builder.networkInterceptors.add(NetworkInterceptor())
        val client = HttpClient(builder)

        val retrofitBuilder = RetrofitBuilder(7)
        retrofitBuilder.baseUrl(baseUrl)
        retrofitBuilder.callFactory = client
        // The parser must be a MoshiChatParser, or this cast throws ClassCastException.
        val moshiParser = parser as MoshiChatParser
        retrofitBuilder.addConverterFactory(ConverterFactory(moshiParser.moshi()))
        // Throws a NullPointerException with this message if the parser has no Moshi instance.
        val moshi = moshiParser.moshi() ?: throw NullPointerException("moshi == null")
        retrofitBuilder.addConverterFactory(ConverterFactory(ConverterFactory(moshi, 0), 2))
        // The call adapter is built from the parser and userScope.
        retrofitBuilder.callAdapterFactories.add(ChatCallAdapterFactory(parser, userScope))
        return retrofitBuilder.build()
    }

    fun getParser(): ChatParser = parser.value as ChatParser

    companion object{
        @JvmStatic
        fun isAnonymousApi(c: Class<*>): Boolean {
            // Only annotations reported by Class.annotations count here.
            val isAnonymous = c.annotations.any { it is AnonymousApi }
            val isAuthenticated = c.annotations.any { it is AuthenticatedApi }

            // An API class needs exactly one of the two annotations. With both or with neither,
            // this throws IllegalStateException.
            return when {
                isAnonymous && isAuthenticated -> throw IllegalStateException("Api class must be annotated with either @AnonymousApi or @AuthenticatedApi, and not both")
                isAnonymous -> true
                isAuthenticated -> false
                else -> throw IllegalStateException("Api class must be annotated with either @AnonymousApi or @AuthenticatedApi")
            }
        }
    }
}
