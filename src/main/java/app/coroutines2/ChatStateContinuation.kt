/*
 * Runs one suspend function of two arguments whose body is chosen by an integer kind fixed at
 * construction, so one class serves flow transforms, view-model event handlers and HTTP request
 * steps. invoke wraps dispatch in a suspend block and starts it against the caller's continuation,
 * returning either the result or the suspension marker. dispatch casts both arguments to the types
 * the chosen branch expects and calls one private method. That method then reads its captured
 * collaborators from first, second and third with unchecked casts. Bodies given a reduce function
 * report by calling it with a copied state; flow bodies emit through the given collector.
 */
@file:Suppress("UNCHECKED_CAST")

package app.coroutines2

import Dr.V
import Dr.X
import Dr.o_2
import R3.I1_2
import R3.W0_2
import R3.w0_2
import app.accounts.Account
import app.actions.Dismissed
import app.analytics.AnalyticsTracker
import app.analyticsevents.FeedItemClickEvent
import app.booleans.BooleanUtils
import app.callbacks.ResultCallback
import app.channeldetails.ChannelDetailsState
import app.channeldetails.ChannelDetailsViewModel
import app.channeldetails.ChannelOpened
import app.channels.ChannelListViewModel
import app.contact.ContactUiState
import app.contact.ContactViewModel
import app.contact.SendContactEvent
import app.contactdata.ContactRepository
import app.contactrequests.AddressRequest
import app.contactrequests.ContactRequest
import app.detail.DetailContext
import app.detail.LoadRequested
import app.dialogs.ReportDialog
import app.errors.FailureCallback
import app.feed.FeedItemClicked
import app.feed.FeedUiState
import app.feed.FeedViewModel
import app.feedusecases.MarkFeedItemReadUseCase
import app.flagmodels.FlagMappers
import app.flagmodels.FlagOrigin
import app.flagmodels.FlagStatus
import app.formatting.Formatters
import app.home.HomeState
import app.home.HomeViewModel
import app.items.ItemsState
import app.items.ItemsViewModel
import app.items.RemoveItemsEvent
import app.lambdas.SuccessCallback
import app.language.LanguageViewModel
import app.languagemodels.Language
import app.languageusecases.SetLanguageUseCase
import app.listeners.EmptyCallback
import app.mappers.MemberMappers
import app.messageactions.MessageActionEvent
import app.messageactions.MessageActionsState
import app.messageactions.MessageActionsViewModel
import app.messages.threadinfo.ChannelInfoEvent
import app.messages.threadinfo.ChannelInfoState
import app.messages.threadinfo.ChannelInfoViewModel
import app.messageusers.UserClicked
import app.messageusers.UserMetadataViewModel
import app.messageutils.MessageFlags
import app.outcome.Outcome
import app.outcome.OutcomeFailure
import app.outcome.OutcomeSuccess
import app.outcomeutils.OutcomeUtils
import app.profile.ProfileRepository
import app.profilemodels.Profile
import app.reducers.SuccessHandler
import app.repositoryimpl.ChannelQueryTransform
import app.repositoryimpl.DefaultChannelRepository
import app.results.ApiResultUtils
import app.toasts.ToastEmitter
import app.usecases.LoadByIdUseCase
import app.usermappers.UserMappers
import app.userstate.UserData
import chat.model.ChatUser
import chat.model.StudentUser
import chat.model.UserRole
import com.google.android.gms.internal.measurement.x1_2
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.ChannelUserRead
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.MessagesState
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.feature.messages.list.DateSeparatorHandler
import io.getstream.chat.android.ui.common.feature.messages.list.MessagePositionHandler
import io.getstream.chat.android.ui.common.state.messages.list.DeletedMessageVisibility
import io.getstream.chat.android.ui.common.state.messages.list.MessageFooterVisibility
import io.ktor.http.UnsafeHeaderException
import java.util.Collections
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Suspend lambda shared by several flows and screens. [kind] selects the body that runs; the
 * captured values are kept in [first], [second] and [third], and every call receives two arguments.
 */
class ChatStateContinuation(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any? = null,
) : Function3<Any?, Any?, Continuation<Any?>, Any?> {

    // Runs the selected body as a suspend call that resumes the given continuation.
    override fun invoke(arg1: Any?, arg2: Any?, completion: Continuation<Any?>): Any? =
        suspend { dispatch(arg1, arg2) }.startCoroutineUninterceptedOrReturn(completion)

    /**
     * Any kind outside 0 to 15, including negative values, falls through to openUserMetadata. No
     * branch checks types beforehand, so wrong argument types fail with ClassCastException when
     * dispatch runs. Kinds 7 and 12 ignore arg1, and kind 15 ignores arg2.
     */
    private suspend fun dispatch(arg1: Any?, arg2: Any?): Any? = when (kind) {
        0 -> buildMessageListState(arg1 as FlowCollector<Any?>, arg2 as Array<Any?>)
        1 -> buildThreadListState(arg1 as FlowCollector<Any?>, arg2 as Array<Any?>)
        // Kinds 2, 3, 6, 7, 8, 12, 13, 14 and the fallback take reduce as a plain function, and
        // its return value is ignored.
        2 -> loadDetail(arg1 as LoadRequested, arg2 as (Any?) -> Any?)
        3 -> removeItems(arg1 as RemoveItemsEvent, arg2 as (Any?) -> Any?)
        4 -> emitChannels(arg1 as FlowCollector<Any?>, arg2 as ChatUser)
        5 -> emitPagingData(arg1 as FlowCollector<Any?>, arg2 as R3.j0_2)
        6 -> updateChannelTitle(arg1 as ChannelOpened, arg2 as (Any?) -> Any?)
        7 -> applySavedLanguage(arg2 as (Any?) -> Any?)
        8 -> handleMessageAction(arg1 as MessageActionEvent, arg2 as (Any?) -> Any?)
        // Kinds 9 and 10 pass arg2 uncast because their bodies branch on its runtime type.
        9 -> sendRequest(arg1 as zs.e_2, arg2)
        10 -> sendWithInterceptors(arg1 as zs.e_2, arg2)
        // Kind 11 returns the captured function's result; every other branch calls a method that
        // returns Unit.
        11 -> interceptSend(arg1 as hs.T_2, arg2 as ns.c_2)
        12 -> loadHomeIds(arg2 as (Any?) -> Any?)
        13 -> sendContactForm(arg1 as SendContactEvent, arg2 as (Any?) -> Any?)
        14 -> loadChannelInfo(arg1 as ChannelInfoEvent, arg2 as (Any?) -> Any?)
        15 -> openFeedItem(arg1 as FeedItemClicked)
        else -> openUserMetadata(arg1 as UserClicked, arg2 as (Any?) -> Any?)
    }

    /**
     * Expects exactly the 13 values read below, in this order; a shorter array throws
     * ArrayIndexOutOfBoundsException and a reordered one a ClassCastException. Loading and
     * NoQueryActive pass null as the second argument, OfflineNoResults passes an empty list, and
     * only Result builds a list through X.b.
     */
    private suspend fun buildMessageListState(collector: FlowCollector<Any?>, values: Array<Any?>) {
        val state = values[0] as MessagesState
        val reads = values[1] as List<ChannelUserRead>
        val filterFlag = values[2] as Boolean
        val dateSeparatorHandler = values[3] as DateSeparatorHandler
        val deletedMessageVisibility = values[4] as DeletedMessageVisibility
        val messageFooterVisibility = values[5] as MessageFooterVisibility
        val messagePositionHandler = values[6] as MessagePositionHandler
        val users = values[7] as List<User>
        val message = values[8] as Message?
        val endReached = values[9] as Boolean
        val selectedItem = values[10] as o_2?
        val members = values[11] as List<Member>
        val optionFlag = values[12] as Boolean
        val controller = first as X
        // The when is used as an expression with no else, so it must cover every MessagesState
        // subtype; a new subtype would stop this compiling.
        val newState = when (state) {
            is MessagesState.Loading, is MessagesState.NoQueryActive ->
                Or.p_2.a(controller.y.value, null, false, false, true, false, false, null, null, 0, null, null, 2039)
            is MessagesState.OfflineNoResults ->
                Or.p_2.a(controller.y.value, emptyList(), false, false, false, false, false, null, null, 0, null, null, 2038)
            is MessagesState.Result -> {
                val current = controller.y.value
                val messages = X.a(controller, state.messages, filterFlag, deletedMessageVisibility)
                // The channel captured in second is copied with the latest members and reads from
                // the array, so the builder sees this emission's membership instead of the one
                // captured with the lambda.
                val channel = (second as Channel).copy(members = members, read = reads)
                // Capabilities come from the captured channel unchanged, since the copy above
                // replaces only members and read.
                val ownCapabilities = (second as Channel).ownCapabilities
                Or.p_2.a(
                    current,
                    X.b(
                        first as X, messages, false, reads, deletedMessageVisibility, dateSeparatorHandler,
                        messageFooterVisibility, messagePositionHandler, users, message, selectedItem, members,
                        optionFlag, channel, ownCapabilities
                    ),
                    endReached, false, false, false, false, null, null, 0, null, null, 2036
                )
            }
        }
        // Exactly one state is emitted per combined array, so downstream receives one item per
        // upstream change.
        collector.emit(newState)
    }

    /**
     * Same pattern as buildMessageListState but with an 11-element array and a plain message list,
     * so there is no loading branch; the third builder argument is true where the message list
     * passes false.
     */
    private suspend fun buildThreadListState(collector: FlowCollector<Any?>, values: Array<Any?>) {
        val messages = values[0] as List<Message>
        val reads = values[1] as List<ChannelUserRead>
        val filterFlag = values[2] as Boolean
        val dateSeparatorHandler = values[3] as DateSeparatorHandler
        val deletedMessageVisibility = values[4] as DeletedMessageVisibility
        val messageFooterVisibility = values[5] as MessageFooterVisibility
        val messagePositionHandler = values[6] as MessagePositionHandler
        val users = values[7] as List<User>
        val message = values[8] as Message?
        val members = values[9] as List<Member>
        // Capabilities come from the array here rather than a captured channel; second instead
        // holds a nullable String placed into the copied state.
        val ownCapabilities = values[10] as Set<String>
        val controller = first as X
        val newState = Or.p_2.a(
            controller.C.value,
            X.b(
                controller, X.a(controller, messages, filterFlag, deletedMessageVisibility), true, reads,
                deletedMessageVisibility, dateSeparatorHandler, messageFooterVisibility, messagePositionHandler,
                users, message, null, members, false, null, ownCapabilities
            ),
            true, false, false, false, false, null, second as String?, 0, null, null, 1908
        )
        collector.emit(newState)
    }

    /**
     * On success the value goes to a ResultCallback holding reduce and the DetailContext from
     * second; a failure goes to EmptyCallback, which is given no reduce function.
     */
    private suspend fun loadDetail(event: LoadRequested, reduce: (Any?) -> Any?) {
        val result = (first as LoadByIdUseCase).load(event.id)
        OutcomeUtils.fold(result, ResultCallback(3, reduce, second as DetailContext), EmptyCallback(9))
    }

    /**
     * Deletes items one at a time in list order and reduces only once afterwards; if a repository
     * call throws, later items stay and no Dismissed state is produced. An empty list skips the
     * loop and still dismisses.
     */
    private suspend fun removeItems(event: RemoveItemsEvent, reduce: (Any?) -> Any?) {
        val viewModel = second as ItemsViewModel
        for (item in event.items) {
            viewModel.repository.g0(item.id)
        }
        reduce(ItemsState.copyWith(ItemsViewModel.currentState(viewModel), null, null, null, Dismissed, 7))
    }

    /**
     * Forwards every value of the built channel flow with emitAll, so this call suspends until
     * that flow completes or collection is cancelled.
     */
    private suspend fun emitChannels(collector: FlowCollector<Any?>, user: ChatUser) {
        val team = user.teamId.toString()
        val repository = (first as ChannelListViewModel).repository as DefaultChannelRepository
        val cid = second as String
        // The team id from the user and the cid captured in second scope the query transform
        // applied to the repository's channel flow.
        val channels = Du.t_2.D(V(repository.channelsFlow, 4), ChannelQueryTransform(null, repository, team, cid, 1))
        collector.emitAll(channels)
    }

    /**
     * Emits exactly one W0_2 per generation; which event source it uses depends only on whether
     * second is null.
     */
    private suspend fun emitPagingData(collector: FlowCollector<Any?>, generation: R3.j0_2) {
        val pager = generation.a
        val fetcher = first as w0_2
        val remoteMediator = second as I1_2?
        val events = if (remoteMediator == null) {
            pager.l
        } else {
            val block = R3.v0_2(remoteMediator, pager, uj.e_2(28), null)
            R3.N_2.j(R3.x_2(generation.c, block, null))
        }
        val flow = Du.y_2(events, R3.m0_2(2, null), 4)
        // The receiver is filled from the object captured in first before emission, so the emitted
        // value is complete when downstream sees it.
        val uiReceiver = T4.u_2()
        uiReceiver.C = fetcher
        uiReceiver.B = fetcher.d
        collector.emit(W0_2(flow, uiReceiver, Qa.i_2(generation.a), R3.e_2.D))
    }

    /**
     * The current user is read when the event arrives, so the title is formatted against whoever
     * is signed in at that moment.
     */
    private suspend fun updateChannelTitle(event: ChannelOpened, reduce: (Any?) -> Any?) {
        val viewModel = first as ChannelDetailsViewModel
        val state = ChannelDetailsViewModel.currentState(viewModel)
        val channel = event.channel
        val user = viewModel.sessionManager.getCurrentUser()
        reduce(
            ChannelDetailsState.copyWith(
                state, Formatters.channelTitle(channel, user.userId), null, null, null, false, false, false,
                null, null, null, null, null, 4094
            )
        )
    }

    /**
     * Looks up the language matching the view model's current locale and stores it; if the lookup
     * fails or nothing matches, it returns without calling reduce.
     */
    private suspend fun applySavedLanguage(reduce: (Any?) -> Any?) {
        val viewModel = first as LanguageViewModel
        var outcome: Outcome = viewModel.languageRepository.getLanguages()
        // Keep only the language that matches the current locale.
        outcome = when (outcome) {
            is OutcomeFailure -> outcome
            is OutcomeSuccess -> {
                // Matching compares the code with the locale's BCP 47 tag by exact string
                // equality, so a locale en-US matches a language whose code is en-US but not one
                // whose code is en.
                val match = (outcome.data as List<*>).firstOrNull {
                    (it as Language).code == LanguageViewModel.currentState(viewModel).locale.toLanguageTag()
                } as Language?
                if (match != null) OutcomeSuccess(match) else OutcomeFailure()
            }
        }
        // Returning here leaves the whole method, so setLanguage only ever receives a matched
        // language.
        val language = when (outcome) {
            is OutcomeFailure -> return
            is OutcomeSuccess -> outcome.data as Language
        }
        val saved = (second as SetLanguageUseCase).setLanguage(language)
        // Both the success and failure handlers are given reduce and the view model, so either
        // outcome can update state.
        OutcomeUtils.fold(saved, SuccessHandler(21, reduce, viewModel), FailureCallback(12, reduce, viewModel))
    }

    /**
     * Decides between opening a ReportDialog and posting a toast built from one of two string
     * resources.
     */
    private suspend fun handleMessageAction(event: MessageActionEvent, reduce: (Any?) -> Any?) {
        val viewModel = second as MessageActionsViewModel
        val action = event.action
        // A report of a message that is already flagged only shows a toast.
        var showToast = false
        // Only actions of this class whose map has type equal to report enter the toast checks;
        // every other action keeps showToast false.
        if (action is Mr.b_2 && action.b["type"] == "report") {
            val message = action.a
            // The manual open flag check applies only while the feature toggle is on; the
            // isReported check below applies regardless.
            if (viewModel.featureToggle.isEnabled()) {
                val flag = MessageFlags.flagOf(message)
                if (flag != null && flag.origin == FlagOrigin.MANUAL && flag.status == FlagStatus.OPEN) {
                    showToast = true
                }
            }
            if (!showToast && MessageFlags.isReported(message)) {
                showToast = true
            }
        }
        // The blocked check wins over everything else: a blocked message never opens the dialog,
        // even when showToast is false.
        if (!showToast && !MessageFlags.isReportBlocked(event.action.a())) {
            reduce(
                MessageActionsState.copyWith(
                    MessageActionsViewModel.currentState(viewModel), ReportDialog(event.action), null, null, null, 30
                )
            )
            return
        }
        // The text is chosen by the blocked check again, so a reported message that is also
        // blocked gets the same text as any blocked message.
        val text = if (MessageFlags.isReportBlocked(event.action.a())) {
            viewModel.stringProvider.context.getString(2132017638)
        } else {
            viewModel.stringProvider.context.getString(2132017637)
        }
        ((viewModel.sessionManager.toastHost.delegate as T4.d_2).C as ToastEmitter).events.post(text)
    }

    /**
     * Builds request data from the context's builder and the content, rejects restricted headers,
     * checks engine capabilities, runs the engine captured in second and hands the finished call
     * to context.d.
     */
    private suspend fun sendRequest(context: zs.e_2, content: Any?) {
        val client = first as cs.c_2
        val builder = ns.c_2()
        builder.b(context.B as ns.c_2)
        if (content == null) {
            builder.d = us.a_2.a
            builder.a(As.a_2(Any::class, try { typeOf<Any>() } catch (cause: Throwable) { null }))
        } else if (content is us.c_2) {
            builder.d = content
            builder.a(null)
        } else {
            builder.d = content
            builder.a(As.a_2(Any::class, try { typeOf<Any>() } catch (cause: Throwable) { null }))
        }
        client.K.a(ps.a_2.b)
        val url = builder.a.b()
        val method = builder.b
        val headers = rs.n_2(builder.c.B as Map<String, List<String>>)
        // Whatever is left in builder.d at this point must be a us.c_2, otherwise this throws
        // IllegalStateException naming the value.
        val body = builder.d as? us.c_2
            ?: throw IllegalStateException("No request transformation found: ${builder.d}")
        val executionContext = builder.e
        val attributes = builder.f
        val requestData = ns.d_2(url, method, headers, body, executionContext, attributes)
        attributes.e(fs.h_2.b, client.L)
        // Headers controlled by the engine may not be set by the caller.
        val unsafeHeaders = Collections.unmodifiableSet(headers.c.keys).filter { rs.o_2.a.contains(it) }
        // Any header name found in the restricted set stops the request before the engine runs,
        // and the exception lists every offending name.
        if (unsafeHeaders.isNotEmpty()) {
            throw UnsafeHeaderException(unsafeHeaders.toString())
        }
        val engine = second as gs.f_2
        // Every capability the request asks for must be in the engine's set; the first one missing
        // throws.
        for (capability in requestData.g) {
            if (!engine.F.contains(capability)) {
                throw IllegalArgumentException("Engine doesn't support $capability")
            }
        }
        val responseData = x1_2.s(engine, requestData)
        val call = ds.b_2(client)
        call.C = ns.a_2(call, requestData)
        call.D = ds.f_2(call, responseData)
        val customResponseKey = ds.b_2.F
        // The key is removed before the conditional set below, so afterwards it only holds a value
        // when this response's body is not a p_2.
        call.g().c().remove(customResponseKey)
        val responseBody = responseData.e
        if (responseBody !is io.ktor.utils.io.p_2) {
            call.g().e(customResponseKey, responseBody)
        }
        val response = call.d()
        client.K.a(ps.a_2.c)
        Au.I_2.t(response.coroutineContext).Q(cs.a_2(client, response))
        // context.d receives the call, passing it on as this pipeline step's result.
        context.d(call)
    }

    /**
     * Requires content to already be a us.c_2 and otherwise throws a message naming its class and
     * Content-Type and pointing at a missing serialization plugin.
     */
    private suspend fun sendWithInterceptors(context: zs.e_2, content: Any?) {
        if (content !is us.c_2) {
            throw IllegalStateException(
                qu.l_2.l(
                    "\n|Fail to prepare request body for sending. \n|The body type is: " + content!!::class +
                        ", with Content-Type: " +
                        kotlin.reflect.jvm.internal.impl.resolve.scopes.a_2.d(context.B as ns.c_2) +
                        ".\n|\n|If you expect serialized body, please check that you have installed the corresponding plugin(like `ContentNegotiation`) and set `Content-Type` header."
                )
            )
        }
        val builder = context.B as ns.c_2
        if (content == null) {
            builder.d = us.a_2.a
            builder.a(As.a_2(us.c_2::class, try { typeOf<us.c_2>() } catch (cause: Throwable) { null }))
        } else if (content is us.c_2) {
            builder.d = content
            builder.a(null)
        } else {
            builder.d = content
            builder.a(As.a_2(us.c_2::class, try { typeOf<us.c_2>() } catch (cause: Throwable) { null }))
        }
        val plugin = first as hs.K_2
        var sender: hs.T_2 = hs.I_2(second as cs.c_2)
        // Each interceptor returned by Ls.z_2.s2 wraps the sender built so far, so the last one in
        // that sequence ends up outermost.
        for (interceptor in Ls.z_2.s2(plugin.a)) {
            sender = hs.J_2(interceptor, sender)
        }
        // sender.a sends through the whole wrapped chain, and the resulting call is handed to
        // context.d.
        val call = sender.a(context.B as ns.c_2)
        context.d(call)
    }

    /**
     * Builds a scope from the given sender and the E value of the client in second, then calls the
     * suspend function captured in first with that scope and the builder, returning its result.
     */
    private suspend fun interceptSend(sender: hs.T_2, builder: ns.c_2): Any? {
        val scope = `is`.f_2(sender, (second as cs.c_2).E)
        return (first as suspend (Any?, Any?) -> Any?).invoke(scope, builder)
    }

    /**
     * When the organization id passes the check against global, both ids are cleared; a null
     * organization id makes orFalse yield false, so the ids are looked up.
     */
    private suspend fun loadHomeIds(reduce: (Any?) -> Any?) {
        val viewModel = first as HomeViewModel
        val organizationId = HomeViewModel.currentState(viewModel).organizationId
        val accountId: String?
        val profileId: String?
        if (BooleanUtils.orFalse(organizationId?.let { qu.q_2.m(it, "global", false) })) {
            accountId = null
            profileId = null
        } else {
            // The account id is read from the current user value; a profile result that yields no
            // profile leaves profileId null and does not stop the reduce.
            accountId = ((viewModel.userStore.currentUser.value as UserData).account as Account).id
            val profile = OutcomeUtils.getOrNull((second as ProfileRepository).getProfile()) as Profile?
            profileId = profile?.id
        }
        // The list argument is always emptyList, so each run of this handler replaces that list
        // with an empty one.
        reduce(
            HomeState.copyWith(
                HomeViewModel.currentState(viewModel), null, accountId, profileId, null, 0, null, null,
                emptyList(), 121
            )
        )
    }

    /**
     * Builds a contact request from the form, keeping only the street in the address and blank
     * strings for the other three parts, then folds the repository result into reduce.
     */
    private suspend fun sendContactForm(event: SendContactEvent, reduce: (Any?) -> Any?) {
        val viewModel = second as ContactViewModel
        val organizationId = ContactViewModel.currentState(viewModel).organizationId
        // The recipient comes from uiState and the organization from currentState; both are read
        // before the send, so a change made during the send does not affect this request.
        val recipientId = (viewModel.uiState.value as ContactUiState).recipientId
        val form = event.form
        val address = AddressRequest(form.address.street, "", "", "")
        val request = ContactRequest(form.name, form.email, null, form.message, address, null, 228)
        val result = (first as ContactRepository).send(organizationId, recipientId, request, event.attachments)
        OutcomeUtils.fold(result, SuccessCallback(13, reduce, viewModel), FailureCallback(21, reduce, viewModel))
    }

    /**
     * Loads members and then, only while the feature toggle is on, the flags for those members'
     * user ids; a members result with no data becomes null and is passed on as such.
     */
    private suspend fun loadChannelInfo(event: ChannelInfoEvent, reduce: (Any?) -> Any?) {
        val viewModel = second as ChannelInfoViewModel
        val cid = event.channel.cid
        val memberCount = event.channel.memberCount
        val members =
            ApiResultUtils.getDataOrNull(viewModel.membersRepository.getMembers(memberCount, cid)) as List<*>?
        val flags = if (!viewModel.featureToggle.isEnabled()) {
            emptyList()
        } else {
            ApiResultUtils.getDataOrNull(
                viewModel.flagsRepository.getFlags(MemberMappers.toUserIds(members))
            ) as List<*>?
        }
        // State is read after both fetches, so the copy starts from the state current at reduce
        // time.
        val state = ChannelInfoViewModel.currentState(viewModel)
        val channel = event.channel
        reduce(
            ChannelInfoState.copyWith(
                state, channel, false, null, null, null, null, null, null, channel.name,
                ChannelInfoViewModel.toMemberItems(viewModel, members), null, null, null, null, null, null, false,
                null, false, FlagMappers.toFlagItems(flags), 4192766
            )
        )
    }

    /**
     * Records the click first and then marks the item read; a failure in markRead does not undo
     * the tracked event.
     */
    private suspend fun openFeedItem(event: FeedItemClicked) {
        val viewModel = first as FeedViewModel
        // The nullable organization id passes through Formatters.orZero before it becomes text for
        // the event.
        val organizationId: Long? = FeedViewModel.currentState(viewModel).organization?.id
        val clickEvent = FeedItemClickEvent(
            Formatters.orZero(organizationId).toString(),
            event.item.id.toString(),
            (viewModel.uiState.value as FeedUiState).sectionName
        )
        (third as AnalyticsTracker).track(clickEvent)
        (second as MarkFeedItemReadUseCase).markRead(event.item.id)
    }

    /**
     * Maps staff, parent and student roles to a chat user; any other role returns without
     * reducing.
     */
    private suspend fun openUserMetadata(event: UserClicked, reduce: (Any?) -> Any?) {
        val viewModel = second as UserMetadataViewModel
        val user = event.user
        val userIdDelimiter = ":"
        val chatUser = when (user.role) {
            UserRole.STAFF -> UserMappers.toStaffUser(
                user, userIdDelimiter, viewModel.sessionManager.getCurrentUser().teamId
            )
            UserRole.PARENT -> UserMappers.toParentUser(
                user, userIdDelimiter, viewModel.sessionManager.getCurrentUser().teamId
            )
            UserRole.STUDENT -> {
                val teamId = viewModel.sessionManager.getCurrentUser().teamId
                val userId = user.userId
                // The student id goes through qu.q_2.b0 with the delimiter and the id itself, and
                // a missing name, locale or avatar becomes an empty string.
                StudentUser(
                    qu.q_2.b0(userId, userIdDelimiter, userId),
                    user.fullName ?: "",
                    user.locale?.toLanguageTag() ?: "",
                    user.avatarUrl ?: "",
                    teamId,
                    0
                )
            }
            else -> return
        }
        // Navigation args are computed from a one-element user list; a null result leaves the
        // state unchanged.
        val args = UserMetadataViewModel.loadNavArgs(viewModel, UserMappers.toUserList(chatUser))
        if (args != null) {
            reduce(UserMetadataViewModel.withNavArgs(viewModel, args, UserMetadataViewModel.currentState(viewModel)))
        }
    }
}
