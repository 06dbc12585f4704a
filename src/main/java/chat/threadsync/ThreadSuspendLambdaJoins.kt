/*
 * What ThreadSuspendLambda.kt's request lambdas call under their own names: the redirect handling
 * (ChatTarget: which methods follow redirects, and following them), the request lifecycle's log,
 * a job's completion handler, and the members its view-model handlers read under other names.
 */
package chat.threadsync

import app.channel.GetChannelUseCase
import app.chat.ChatRepositoryFacade
import app.chat2.GetStreamUserUseCase
import app.messages.threadinfo.invoke
import app.eventbus.EventViewModel
import app.messages.threadinfo.ChannelInfoViewModel
import app.messages.threadinfo.EditChannelName2
import app.messages.threadinfo.ThreadInfoState
import app.provider.PluginLogging
import app.support2.GetPagesUseCase
import app.ui.text.FieldText
import chat.model.ChannelResult
import chat.model.UserRole
import com.branelor.media.pages.provider.domain.models.Page
import io.getstream.chat.android.models.Channel
import school.model.Section
import kotlinx.coroutines.flow.first
import chat.call.ApiCall
import chat.hooks.ChatDataSource
import chat.request.MessageBatch
import io.ktor.client.HttpClient
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.authority
import io.ktor.http.isSecure
import io.ktor.http.takeFrom
import io.ktor.utils.io.InternalAPI
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

internal object ChatTarget {
    /** Only calls of these methods follow a redirect. */
    val allowedMethods: Set<HttpMethod> = setOf(HttpMethod.Get, HttpMethod.Head)

    private val redirectStatuses = setOf(
        HttpStatusCode.MovedPermanently, HttpStatusCode.Found, HttpStatusCode.SeeOther,
        HttpStatusCode.TemporaryRedirect, HttpStatusCode.PermanentRedirect,
    )

    /**
     * Follows [call]'s redirects: each Location is asked for through [sender] until a response is
     * not a redirect. The authorization header is not sent to another host.
     */
    @OptIn(InternalAPI::class)
    @Suppress("UNUSED_PARAMETER")
    suspend fun handleCall(sender: ChatDataSource, request: MessageBatch, call: ApiCall, client: HttpClient): ApiCall {
        var current = call
        var requestBuilder = request
        val originAuthority = call.request.url.authority
        val originProtocol = call.request.url.protocol
        while (current.response.status in redirectStatuses) {
            val location = current.response.headers[HttpHeaders.Location]
            val previous = requestBuilder
            requestBuilder = MessageBatch().apply {
                takeFromWithExecutionContext(previous)
                url.parameters.clear()
                location?.let { url.takeFrom(it) }
                if (originProtocol.isSecure() && !url.protocol.isSecure()) return current
                if (originAuthority != url.authority) headers.remove(HttpHeaders.Authorization)
            }
            current = sender.proceed(requestBuilder)
        }
        return current
    }
}

internal object PluginLog {
    val logger: PluginLogging.RequestLog get() = PluginLogging.LOGGER
}

/** Runs [handler] once the job completes, with its failure or null. */
internal fun Job.onCompletion(handler: (Throwable?) -> Any?): DisposableHandle = invokeOnCompletion { handler(it) }

/** The state an event view model shows now. */
internal val <S> EventViewModel<S, *>.currentState: S get() = state.value

/** The signed-in chat user. */
internal suspend fun ChatRepositoryFacade.loadUser(): ChannelResult = readFirst()

internal val ChannelResult.userType: UserRole get() = role

/** The thread info's chat calls (the rename is GetStreamUserUseCase kind 6), on its chat client. */
internal val ChannelInfoViewModel.chatRepository: GetStreamUserUseCase
    get() = GetStreamUserUseCase(firstLoadDeps.getStreamUserUseCase.chatClient, 6)

internal val ChannelInfoViewModel.channelRepository: GetChannelUseCase
    get() = GetChannelUseCase(firstLoadDeps.getStreamUserUseCase.chatClient)

internal suspend fun GetStreamUserUseCase.updateChannelName(cid: String, name: String): Boolean = invoke(cid, name)

/** Channel [cid] as the chat service has it now. */
internal suspend fun GetChannelUseCase.getChannel(cid: String): Result<Channel> = runCatching { invoke(cid).first() }

internal val EditChannelName2.name: String get() = channelName

internal fun ThreadInfoState.copy(channel: Channel, groupName: FieldText): ThreadInfoState =
    copy(channel = channel, groupName = groupName.text)

internal val Section.title: String get() = name

/** The pages of [section], or the failure that kept them. */
internal suspend fun GetPagesUseCase.fetchPages(section: Section): Result<List<Page>> = runCatching { invoke(section) }

/** A successful load's pages. */
internal val Result<List<Page>>.items: Lazy<List<Page>> get() = lazyOf(getOrThrow())
