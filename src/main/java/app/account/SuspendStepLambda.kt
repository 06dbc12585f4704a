/*
 * Runs one of six suspend handlers behind a single two-argument invoke, picked by an integer kind
 * fixed at construction. The constructors put captured values into three untyped slots, and each
 * handler casts the slots it needs along with invoke's two arguments. Four handlers take a UI
 * event and a state callback, read a view model from a slot, do their work and then push a copied
 * state. The other two work inside an HTTP pipeline: one turns a raw response channel into the
 * requested body type, and the other merges timeout values into the request attributes, starts a
 * cancel timer and sends the request.
 */
package app.account

import app.attachments.ui.FeedFilterEvent
import app.attachments.ui.FeedRequest
import app.attachments.ui.FeedState
import app.attachments.ui.FeedViewModel
import app.clientplugins.TimeoutCapability
import app.clientplugins.TimeoutConfig
import app.clientplugins.transformersLogger
import app.engine.engineCapabilitiesKey
import app.httpcall.ClientCall
import app.httpclient.NetworkClient
import app.httpcore.MultipartTypes
import app.httpcore.RequestMethod
import app.httpcore.StatusCode
import app.httpresponse.ResponseContainer
import app.language.Language
import app.locale3.LocaleUseCase
import app.mediaparse.parseMediaType
import app.messages.selected.SelectedMessageEvent
import app.messages.selected.SelectedMessageState
import app.messages.selected.SelectedMessageViewModel
import app.multipart.MultipartData
import app.outcome.valueOrNull
import app.pipeline.PipelineContext
import app.profile.Profile
import app.request.RequestBuilder
import app.result.Failure
import app.result.Result
import result.Success
import app.send.SendScope
import app.sheet.SheetClosed
import app.streamresult.dataOrNull
import app.oblevel.ChannelInfoViewModel
import app.oblevel.ObleVelEvent
import app.oblevel.ObleVelState
import app.user.CurrentUserProvider
import io.getstream.chat.android.models.Channel
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.cancel
import io.ktor.utils.io.copyTo
import io.ktor.utils.io.core.readText
import io.ktor.utils.io.readRemaining
import io.ktor.utils.io.toByteArray
import io.ktor.utils.io.writer
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.io.Source
import app.clientplugins.checkTimeout
import app.clientplugins.connectTimeout
import app.clientplugins.requestTimeout
import app.clientplugins.socketTimeout
import app.httpcore.subtype
import app.httpcore.type
import app.httpresponse.body
import app.httpresponse.typeInfo
import app.send.sender
import app.attachments.ui.filters
import app.attachments.ui.sortOrder
import app.profile.id
import app.user.getCurrentUser

/**
 * Slot use by kind: 0 reads a locale use case from secondArg and a view model from thirdArg, 2
 * reads a NetworkClient from secondArg, 3 reads all three slots as timeouts, 4 reads a view model
 * from secondArg and a user provider from thirdArg, and 1 and 5 read only thirdArg.
 */
class SuspendStepLambda private constructor(
    private val kind: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
) {
    /**
     * Fixes kind 3 and stores request, connect and socket timeouts in firstArg, secondArg and
     * thirdArg, the order in which applyTimeouts reads them back.
     */
    constructor(requestTimeout: Long?, connectTimeout: Long?, socketTimeout: Long?) :
        this(3, requestTimeout, connectTimeout, socketTimeout)

    /**
     * Leaves firstArg and secondArg null, so this form fits the handlers that read only thirdArg
     * (kinds 1 and 5).
     */
    constructor(captured: Any?, kind: Int) : this(kind, null, null, captured)

    /**
     * firstCaptured lands in secondArg and secondCaptured in thirdArg. For kind 0 that means the
     * use case and then the view model, and for kind 4 the feed view model and then the user
     * provider.
     */
    constructor(firstCaptured: Any?, secondCaptured: Any?, kind: Int) :
        this(kind, null, firstCaptured, secondCaptured)

    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(first: Any?, second: Any?): Any? =
        when (kind) {
            0 -> runLanguageSelection(first as ThreadLoadingEvent, second as (LanguageSelectionState) -> Unit)
            1 -> runSelectedMessages(first as SelectedMessageEvent, second as (SelectedMessageState) -> Unit)
            2 -> transformResponseBody(first as PipelineContext<ResponseContainer, ClientCall>, second as ResponseContainer)
            3 -> applyTimeouts(first as SendScope, second as RequestBuilder)
            4 -> runFeedFilter(first as FeedFilterEvent, second as (FeedState) -> Unit)
            else -> runChannelInfo(first as ObleVelEvent, second as (ObleVelState) -> Unit)
        }

    suspend fun runLanguageSelection(
        event: ThreadLoadingEvent,
        onUpdate: (LanguageSelectionState) -> Unit,
    ) {
        val ownerUseCase = secondArg as LocaleUseCase
        val viewModel = thirdArg as LanguageViewModel
        // A failed locale lookup, or a list with no language whose code equals the event's, ends
        // the handler without any state update.
        val locales = ownerUseCase.getLocale()
        val selected: Result<*> =
            when (locales) {
                is Failure -> locales
                is Success -> {
                    val match = (locales.value as List<*>).firstOrNull { (it as Language).code == event.language.code } as Language?
                    if (match != null) Success(match) else Failure()
                }
            }
        val found =
            when (selected) {
                is Failure -> return
                is Success -> selected.value as Language
            }
        // Local selection writes the locale directly. Remote selection treats a null result value
        // as failure and returns before tracking or closing the sheet.
        if (!event.useRemote) {
            viewModel.localeUseCase.setLocale(found)
        } else if (viewModel.languageRemote.updateLanguage(found).valueOrNull() == null) {
            return
        }
        // The code is lowercased for tracking, so "EN" is recorded as "en".
        viewModel.tracker.trackLanguageChanged(found.code.lowercase())
        onUpdate.invoke(viewModel.state.value.copy(sheet = SheetClosed))
    }

    suspend fun runSelectedMessages(
        event: SelectedMessageEvent,
        onUpdate: (SelectedMessageState) -> Unit,
    ) {
        val vm = thirdArg as SelectedMessageViewModel
        // A failed channel lookup yields null, and action items are still built with a null
        // channel.
        val channel: Channel? = vm.getChannelUseCase.getChannel(event.messageItemState.message.cid).dataOrNull()
        val prev = vm.stateOf()
        val item = event.messageItemState
        val actionItemFilter = vm.actionItemFilter
        val actionItems =
            vm.getMessageOptionsUseCase.buildActionItems(item.message, item.user, item.isMine, item.isInThread, channel)
        val filtered = actionItemFilter.filterItems(actionItems, event.messageItemState.user)
        // Only actionItems changes; every other field comes from the state snapshot taken before
        // the items were built.
        onUpdate.invoke(prev.copy(actionItems = filtered))
    }

    suspend fun transformResponseBody(
        pipeline: PipelineContext<ResponseContainer, ClientCall>,
        container: ResponseContainer,
    ) {
        val info = container.typeInfo
        val body = container.body
        // Only raw channels are converted here. Any body already in another form is left for later
        // pipeline steps.
        if (body !is ByteReadChannel) return
        val response = pipeline.context.response
        // result holds proceedWith's value for a handled type and null otherwise, and is used only
        // to decide whether to log.
        val result =
            when (info.type) {
                Unit::class -> {
                    // Unit and StatusCode targets never read the body, so the channel is cancelled
                    // instead of left open.
                    body.cancel()
                    pipeline.proceedWith(ResponseContainer(info, Unit))
                }
                Int::class -> {
                    // The whole body is read as text and String.toInt does not trim, so a body of
                    // "42\n" throws NumberFormatException.
                    pipeline.proceedWith(ResponseContainer(info, body.readRemaining().readText().toInt()))
                }
                Source::class -> {
                    pipeline.proceedWith(ResponseContainer(info, body.readRemaining()))
                }
                ByteArray::class -> {
                    val bytes = body.toByteArray()
                    val contentLength = pipeline.context.response.headers["Content-Length"]?.toLong()
                    // HEAD responses carry no body, while their Content-Length may still describe
                    // one, so the length check is skipped for them.
                    if (pipeline.context.request.method != RequestMethod.Head) {
                        val received = bytes.size.toLong()
                        // A header of 100 with 80 bytes received throws IllegalStateException. A
                        // missing header always passes.
                        check(contentLength == null || contentLength == received) {
                            "Content-Length mismatch: expected $contentLength bytes, but received $received bytes"
                        }
                    }
                    pipeline.proceedWith(ResponseContainer(info, bytes))
                }
                ByteReadChannel::class -> {
                    // The child job of the response's job is completed only when the copy
                    // finishes, which keeps the response's job from completing while streaming
                    // continues.
                    val responseJob = Job(response.coroutineContext[Job])
                    // The copy runs with the NetworkClient's context taken from secondArg, and it
                    // writes the original body into the writer's channel.
                    val writerJob = pipeline.writer((secondArg as NetworkClient).coroutineContext) { body.copyTo(channel) }
                    writerJob.job.invokeOnCompletion { responseJob.complete() }
                    // Downstream steps receive the writer's channel, not the original body.
                    pipeline.proceedWith(ResponseContainer(info, writerJob.channel))
                }
                StatusCode::class -> {
                    body.cancel()
                    pipeline.proceedWith(ResponseContainer(info, response.status))
                }
                MultipartData::class -> {
                    val contentTypeHeader =
                        pipeline.context.response.headers["Content-Type"]
                            ?: throw IllegalStateException("No content type provided for multipart")
                    val contentType = parseMediaType(contentTypeHeader)
                    val pattern = MultipartTypes.FormData
                    // Type, subtype and every pattern parameter must match; "*" matches anything.
                    val matches =
                        (pattern.type == "*" || pattern.type.equals(contentType.type, ignoreCase = true)) &&
                            (pattern.subtype == "*" || pattern.subtype.equals(contentType.subtype, ignoreCase = true)) &&
                            pattern.parameters.all { parameter ->
                                val name = parameter.name
                                val value = parameter.value
                                // A wildcard parameter name matches if any content-type parameter
                                // has the required value, or unconditionally when that value is
                                // also "*".
                                if (name == "*") {
                                    value == "*" || contentType.parameters.any { it.value.equals(value, ignoreCase = true) }
                                } else {
                                    val actual = contentType.parameter(name)
                                    // A "*" value only requires the named parameter to be present.
                                    // For a pattern with no parameters, all is true on the empty
                                    // list, so "multipart/form-data; boundary=abc" matches on type
                                    // and subtype alone.
                                    if (value == "*") actual != null else actual.equals(value, ignoreCase = true)
                                }
                            }
                    check(matches) { "Expected multipart/form-data, got $contentType" }
                    val contentLength = pipeline.context.response.headers["Content-Length"]?.toLong()
                    // The unread body channel, the raw Content-Type header and the optional length
                    // go to MultipartData, along with the pipeline's coroutine context.
                    pipeline.proceedWith(
                        ResponseContainer(info, MultipartData(pipeline.coroutineContext, body, contentTypeHeader, contentLength)),
                    )
                }
                else -> null
            }
        if (result != null) {
            transformersLogger.trace(
                "Transformed with default transformers response body for " + pipeline.context.request.url + " to " + info.type,
            )
        }
    }

    suspend fun applyTimeouts(
        scope: SendScope,
        request: RequestBuilder,
    ): Any? {
        val protocol = request.url.protocol
        // Requests with the ws or wss protocol skip every timeout step but are still sent at the
        // end.
        if (protocol.name != "ws" && protocol.name != "wss") {
            val capabilities = request.attributes.getOrNull(engineCapabilitiesKey) as Map<*, *>?
            var config = capabilities?.get(TimeoutCapability) as TimeoutConfig?
            val socketTimeout = thirdArg as Long?
            val connectTimeout = secondArg as Long?
            val requestTimeout = firstArg as Long?
            if (config == null && (requestTimeout != null || connectTimeout != null || socketTimeout != null)) {
                config = TimeoutConfig()
                @Suppress("UNCHECKED_CAST")
                (request.attributes.computeIfAbsent(engineCapabilitiesKey) { mutableMapOf<Any, Any>() } as MutableMap<Any, Any>)
                    .put(TimeoutCapability, config)
            }
            if (config != null) {
                // A value already on the request wins over the constructor default. A config
                // connect timeout of 5000 keeps 5000, and a null one takes the default, say 10000.
                val connect = config.connectTimeout ?: connectTimeout
                TimeoutConfig.checkTimeout(connect)
                config.connectTimeout = connect
                val socket = config.socketTimeout ?: socketTimeout
                TimeoutConfig.checkTimeout(socket)
                config.socketTimeout = socket
                val total = config.requestTimeout ?: requestTimeout
                TimeoutConfig.checkTimeout(total)
                config.requestTimeout = total
                // Long.MAX_VALUE means no limit, so no timer is started for it.
                if (total != null && total != Long.MAX_VALUE) {
                    val executionContext = request.executionContext
                    val killer =
                        scope.launch {
                            delay(total)
                            executionContext.cancel()
                        }
                    // Completing the execution context cancels the timer, so it never fires after
                    // the request has ended.
                    request.executionContext.invokeOnCompletion { killer.cancel() }
                }
            }
        }
        // Every path, websocket or not, ends by handing the request to the sender.
        return scope.sender.execute(request)
    }

    suspend fun runFeedFilter(
        event: FeedFilterEvent,
        onUpdate: (FeedState) -> Unit,
    ) {
        val vm = secondArg as FeedViewModel
        val factory = vm.pagingSourceFactory
        var ownerId: String? = null
        // The owner id is set only when filtering by user, and it is read through a lazy value on
        // the current user result.
        if (event.filterByUser) {
            val result = (thirdArg as CurrentUserProvider).getCurrentUser()
            ownerId = (result.lazyValue.value as Profile).id.toString()
        }
        // The paging source is invalidated only when the owner id changes, so repeating the same
        // filter does not reload. A null source is skipped.
        if (factory.ownerId != ownerId) {
            factory.ownerId = ownerId
            factory.pagingSource?.invalidate()
        }
        onUpdate.invoke(vm.currentState().copy(filterByUser = event.filterByUser))
        // The load request reads filters and sort order from the view model state after the
        // callback has applied the new flag.
        vm.loadFeed(FeedRequest(vm.state.value.filters, vm.state.value.sortOrder))
    }

    suspend fun runChannelInfo(
        event: ObleVelEvent,
        onUpdate: (ObleVelState) -> Unit,
    ) {
        val vm = thirdArg as ChannelInfoViewModel
        val repository = vm.settingsRepository
        val channelId = vm.state.value.channel.id
        val userId = vm.sessionProvider.currentSession().userId
        // The setting is saved for the current channel and session user before the state is
        // updated, so an exception here leaves the state as it was.
        repository.updateSetting(channelId, userId, event.isEnabled)
        onUpdate.invoke(vm.snapshotState().copy(isEnabled = event.isEnabled))
    }
}
