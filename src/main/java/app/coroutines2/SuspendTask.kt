/*
 * Gathers many unrelated suspend callbacks behind one two-argument function type. Each instance
 * fixes an integer kind, a receiver and an optional extra. invoke uses the kind to pick one
 * private handler and casts the two arguments and the stored objects to the types that handler
 * needs. Flow kinds take a FlowCollector and either emit one computed value or emit every value of
 * another flow. Most view-model kinds take an event and a state setter, call a repository, write a
 * copied state and often record analytics; the remaining kinds work on Ktor pipeline contexts or
 * return a computed value. Each handler's state lives in its receiver and extra, so the
 * constructor arguments must match the kind.
 */
package app.coroutines2

import Du.l0_2
import Du.l_2
import Du.y_2
import R3.W0_2
import R3.Z_2
import `is`.f_2
import androidx.lifecycle.viewModelScope
import app.account.AnnouncementEmailToggled
import app.account.AnnouncementNotificationScreenState
import app.account.AnnouncementSmsToggled
import app.account.MessageEmailToggled
import app.account.MessageNotificationScreenState
import app.account.MessageNotificationsViewModel
import app.account.MessageSmsToggled
import app.account.NotificationSettingsViewModel
import app.account.PhoneVerificationScreenState
import app.account.PhoneVerificationViewModel
import app.account.SaveTimeZone
import app.account.SaveVerifiedContactTask
import app.account.TimeZoneScreenState
import app.account.TimeZoneViewModel
import app.account.VerificationError
import app.account.VerifyContactUserInfo
import app.account.domain.NotificationChannel
import app.account.domain.NotificationPreference
import app.account.domain.NotificationSection
import app.account.domain.PhoneVerificationRequest
import app.account.domain.QuietHours
import app.account.domain.SsoSettings
import app.account.errors.GenericVerificationError
import app.account.errors.InvalidCodeError
import app.account.errors.PhoneInUseError
import app.analytics.tracking.PrimaryDestination
import app.announcements.ClassAnnouncementsViewModel
import app.announcements.OnArgsPresent
import app.announcements.OnSelectedItem
import app.announcements.data.AnnouncementsRepository
import app.chat.composer.ChatMessagesViewModel
import app.chat.composer.DeleteMessageEvent
import app.chat.composer.ItemReadEvent
import app.chat.composer.ItemUiState
import app.chat.messages.isSkippedForUnread
import app.chat.model.UnreadCounts
import app.chat.moderation.isAutoFlagged
import app.chat.moderation.isManuallyClosed
import app.chat.moderation.parseMessageReport
import app.chat.moderation.model.ReportStatus
import app.chat.moderation.model.ReportType
import app.chat.repository.ChannelQueryJob
import app.chat.repository.ChatRepositoryImpl
import app.chat.repository.ConnectionFlow
import app.chat.result.valueOrNull
import app.chat.selection.ActiveChannelStore
import app.chat.session.ChatSessionRepository
import app.chat.session.CountsTransform
import app.chat.session.model.ChatUserInfo
import app.chat.session.model.RecipientFilter
import app.chat.session.model.StaffMember
import app.common.flows.DefaultFlowHandler
import app.common.handlers.FailureHandler
import app.common.text.hasText
import app.common.util.Formatters
import app.common.util.InstanceHolder
import app.core.network.NetworkError
import app.core.network.NetworkSuccess
import app.core.result.ApiResponse
import app.core.result.Failure
import app.core.result.Success
import app.core.result.ext.fold
import app.core.result.ext.getOrNull
import app.core.result.ext.isFailure
import app.documents.analytics.SentMessageParams
import app.documents.detail.DocumentDetailState
import app.documents.detail.DocumentDetailViewModel
import app.documents.detail.GetDocumentInfo
import app.documents.handlers.DirectoryLoadedHandler
import app.documents.model.DocumentType
import app.documents.ui.DocumentsState
import app.documents.ui.DocumentsViewModel
import app.documents.ui.OnRequestDirectory
import app.messages.contacts.ChatUiState
import app.messages.contacts.ClassesLoader
import app.messages.contacts.ClassesPlaceholder
import app.messages.contacts.ClassesState
import app.messages.contacts.ContactsEmpty
import app.messages.contacts.ContactsLoaded
import app.messages.contacts.ContactsUiState
import app.messages.contacts.GuardiansState
import app.messages.contacts.MessageThreadViewModel
import app.messages.contacts.SelectContact
import app.messages.contacts.SelectQuickContactsFilter
import app.messages.contacts.StaffState
import app.messages.contacts.Students
import app.messages.events.ContactsSubmitted
import app.messages.selected.MessageActionMapper
import app.preferences.handlers.PreferenceSavedHandler
import app.sso.SsoClientProvider
import app.sso.SsoSessionProvider
import app.sso.SsoSessionTransform
import app.sso.client.SsoClientTransform
import app.sso.flows.SsoResultFlow
import app.sso.state.SsoStateTransform
import app.chat.composer.ItemOpenedAction
import app.thread.events.RecipientType
import app.thread.events.SingleThreadParticipantSelectedEvent
import app.thread.events.ThreadParticipantsBulkSelectedEvent
import app.ui.events.EventTriggered
import com.branelor.materials.documents.ui.models.DocumentDetail
import com.branelor.materials.documents.ui.models.Owner
import com.google.android.gms.internal.measurement.D1_2
import io.getstream.chat.android.client.channel.state.ChannelState
import io.getstream.chat.android.models.ChannelUserRead
import io.getstream.chat.android.models.Message
import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.util.pipeline.PipelineContext
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Runs one of several suspend handlers, chosen by [kind], on the two values it is invoked with.
 * [receiver] and [extra] are the objects the chosen handler works on.
 */
@Suppress("UNCHECKED_CAST")
class SuspendTask(
    private val kind: Int,
    private val receiver: Any?,
    private val extra: Any? = null,
) : suspend (Any?, Any?) -> Any? {

    /**
     * The handler is chosen by kind alone. Nothing checks that first, second, receiver or extra
     * have the types a branch casts to, so a mismatch fails with ClassCastException at the cast.
     * Any kind below 0 or above 28 lands in the else branch. Most handlers return Unit, but kind
     * 14 returns whatever the receiver returns, kind 27 returns a duration and the else branch
     * returns an HTTP call.
     */
    override suspend fun invoke(first: Any?, second: Any?): Any? =
        when (kind) {
            // The array must hold, in order, the unread-button flag, the read-tracking flag, the
            // channel state and the nullable read record.
            0 -> emitUnreadLabel(first as FlowCollector<Any?>, second as Array<Any?>)
            1 -> emitTransformed(first as FlowCollector<Any?>, second)
            2 -> emitCombined3(first as FlowCollector<Any?>, second as Array<Any?>)
            3 -> emitCombined4(first as FlowCollector<Any?>, second as Array<Any?>)
            4 -> emitCombined5(first as FlowCollector<Any?>, second as Array<Any?>)
            5 -> emitCombined2(first as FlowCollector<Any?>, second as Array<Any?>)
            6 -> runAnnouncements(
                first as AnnouncementEmailToggled,
                second as (AnnouncementNotificationScreenState) -> Unit,
            )
            7 -> runSms(first as AnnouncementSmsToggled, second as (AnnouncementNotificationScreenState) -> Unit)
            8 -> runMessages(first as MessageEmailToggled, second as (MessageNotificationScreenState) -> Unit)
            9 -> runMessagesSms(first as MessageSmsToggled, second as (MessageNotificationScreenState) -> Unit)
            10 -> saveTimeZone(first as SaveTimeZone, second as (TimeZoneScreenState) -> Unit)
            11 -> verifyContact(first as VerifyContactUserInfo, second as (PhoneVerificationScreenState) -> Unit)
            12 -> emitUnreadCounts(first as FlowCollector<Any?>, second as ChatUserInfo)
            13 -> emitCachedPagingData(first as FlowCollector<Any?>, second as W0_2)
            // Both arguments go unchanged to the receiver, which must itself be a two-argument
            // suspend function.
            14 -> (receiver as suspend (Any?, Any?) -> Any?)(first, second)
            15 -> loadDocuments(first as OnRequestDirectory, second as (DocumentsState) -> Unit)
            16 -> emitSsoSession(first as FlowCollector<Any?>, second as ApiResponse<SsoSettings>)
            17 -> emitSsoClient(first as FlowCollector<Any?>, second as ApiResponse<SsoSettings>)
            18 -> loadDocumentDetail(first as GetDocumentInfo, second as (DocumentDetailState) -> Unit)
            // Only the collector is used; the second argument is ignored.
            19 -> emitConnectionState(first as FlowCollector<Any?>)
            20 -> updateContacts(first as ContactsUiState, second as (ChatUiState) -> Unit)
            21 -> updateRoleFilter(first as SelectQuickContactsFilter, second as (ChatUiState) -> Unit)
            22 -> toggleContactSelection(first as SelectContact, second as (ChatUiState) -> Unit)
            // Only the setter is used; the first argument is ignored, and extra must hold the chat
            // session repository.
            23 -> resetConversation(second as (ItemUiState) -> Unit)
            24 -> handleItemClick(first as DeleteMessageEvent, second as (ItemUiState) -> Unit)
            // Only the event is used, and the result reaches the view model through send rather
            // than a setter; extra must hold the announcements repository.
            25 -> updateAnnouncementUi(first as OnArgsPresent)
            26 -> fetchHttpResponse(first as PipelineContext<Any, HttpRequestBuilder>, second as Any)
            // Only the message is used, and the value returned is a duration rather than Unit.
            27 -> computeRefreshDelay(first as Message)
            28 -> sendResponseBody(first as PipelineContext<HttpResponse, Unit>, second as HttpResponse)
            else -> executeWithValidation(first as f_2, second as HttpRequestBuilder)
        }

    /**
     * Emits Unit when it replaced the unread label and null otherwise. The label is touched only
     * when a read record exists, read tracking is on, the view model isn't skipping labels and the
     * record's last-read id differs from the one already shown. Example: with shown id A and
     * record id B, the label is recomputed; with shown id B and record id B, the collector gets
     * null and nothing changes.
     */
    private suspend fun emitUnreadLabel(collector: FlowCollector<Any?>, values: Array<Any?>): Any? {
        val showUnreadButton = values[0] as Boolean
        val isReadTracked = values[1] as Boolean
        val channelState = values[2] as ChannelState
        val read = values[3] as ChannelUserRead?
        var result: Unit? = null
        if (read != null && isReadTracked) {
            val viewModel = receiver as MessageListViewModel
            if (!viewModel.skipUnreadLabel) {
                val unreadLabel = viewModel.unreadLabel
                val shownMessageId = unreadLabel.value?.lastReadMessageId
                if (read.lastReadMessageId != null && shownMessageId != read.lastReadMessageId) {
                    // Messages that came after the last read one
                    var unreadMessages: List<Message> = emptyList()
                    // The loop restarts the list each time it meets the last-read message, so
                    // afterwards the list holds only what came after it. Example: with messages
                    // m1, m2, m3 and m1 last read, the list ends as [m2, m3]. If no id matches,
                    // every message is kept.
                    for (message in channelState.messages.value) {
                        unreadMessages = if (read.lastReadMessageId == message.id) {
                            emptyList()
                        } else {
                            unreadMessages + message
                        }
                    }
                    val lastReadMessageId = read.lastReadMessageId
                    // A label is set only when at least one message follows the last-read one;
                    // otherwise it is cleared to null. Its button flag needs both showUnreadButton
                    // and at least one message that isSkippedForUnread rejects, so a tail made
                    // only of skipped messages gives a label with the button off.
                    unreadLabel.value =
                        if (lastReadMessageId != null &&
                            unreadMessages.isNotEmpty() &&
                            unreadMessages.lastOrNull()?.id != lastReadMessageId
                        ) {
                            UnreadLabel(
                                lastReadMessageId,
                                read.unreadMessages,
                                showUnreadButton && unreadMessages.any { !it.isSkippedForUnread() },
                            )
                        } else {
                            null
                        }
                    // The label is unhidden on every recomputation, including when it was just set
                    // to null.
                    viewModel.isUnreadLabelHidden.value = false
                    result = Unit
                }
            }
        }
        collector.emit(result)
        return Unit
    }

    /**
     * The receiver, a one-argument suspend function, is applied to the value, and whatever it
     * returns is emitted, null included.
     */
    private suspend fun emitTransformed(collector: FlowCollector<Any?>, value: Any?): Any? {
        collector.emit((receiver as suspend (Any?) -> Any?)(value))
        return Unit
    }

    /**
     * Kind 5 reads only values[0] and values[1] and passes them to the receiver as a two-argument
     * suspend function. Extra entries are ignored, and a shorter array throws an index error.
     */
    private suspend fun emitCombined2(collector: FlowCollector<Any?>, values: Array<Any?>): Any? {
        collector.emit((receiver as suspend (Any?, Any?) -> Any?)(values[0], values[1]))
        return Unit
    }

    /**
     * Kind 2 follows the same shape with three entries and a three-argument receiver.
     */
    private suspend fun emitCombined3(collector: FlowCollector<Any?>, values: Array<Any?>): Any? {
        collector.emit((receiver as suspend (Any?, Any?, Any?) -> Any?)(values[0], values[1], values[2]))
        return Unit
    }

    /**
     * Kind 3 follows the same shape with four entries and a four-argument receiver.
     */
    private suspend fun emitCombined4(collector: FlowCollector<Any?>, values: Array<Any?>): Any? {
        collector.emit(
            (receiver as suspend (Any?, Any?, Any?, Any?) -> Any?)(values[0], values[1], values[2], values[3])
        )
        return Unit
    }

    /**
     * Kind 4 follows the same shape with five entries and a five-argument receiver.
     */
    private suspend fun emitCombined5(collector: FlowCollector<Any?>, values: Array<Any?>): Any? {
        collector.emit(
            (receiver as suspend (Any?, Any?, Any?, Any?, Any?) -> Any?)(
                values[0],
                values[1],
                values[2],
                values[3],
                values[4],
            )
        )
        return Unit
    }

    /**
     * Saves the announcement email preference with no quiet-hours schedule. Only a Success updates
     * the state, so after a Failure the tracked event reflects the flag the state already held.
     * Example: asking to turn email on, failing, with email previously off, tracks
     * notification_preference_turned_off.
     */
    private suspend fun runAnnouncements(
        event: AnnouncementEmailToggled,
        setState: (AnnouncementNotificationScreenState) -> Unit,
    ): Any? {
        val viewModel = receiver as NotificationSettingsViewModel
        val result = viewModel.accountRepository.updateNotificationPreference(
            NotificationPreference(NotificationSection.ANNOUNCEMENTS, NotificationChannel.EMAIL, event.enabled, null)
        )
        when (result) {
            is Failure -> Unit
            is Success -> setState(viewModel.currentState.copy(emailEnabled = event.enabled))
        }
        // The name comes from state.value rather than the event, so it follows what was stored,
        // not what was requested.
        val eventName = if (viewModel.state.value.emailEnabled) {
            "notification_preference_turned_on"
        } else {
            "notification_preference_turned_off"
        }
        viewModel.analytics.tracker.track(
            eventName,
            mutableMapOf("content_type" to "rooms_announcements", "notification_type" to "email"),
        )
        return Unit
    }

    /**
     * Same save-then-track flow as the announcement email toggle, for the SMS channel and the
     * smsEnabled flag.
     */
    private suspend fun runSms(
        event: AnnouncementSmsToggled,
        setState: (AnnouncementNotificationScreenState) -> Unit,
    ): Any? {
        val viewModel = receiver as NotificationSettingsViewModel
        val result = viewModel.accountRepository.updateNotificationPreference(
            NotificationPreference(NotificationSection.ANNOUNCEMENTS, NotificationChannel.SMS, event.enabled, null)
        )
        when (result) {
            is Failure -> Unit
            is Success -> setState(viewModel.currentState.copy(smsEnabled = event.enabled))
        }
        val eventName = if (viewModel.state.value.smsEnabled) {
            "notification_preference_turned_on"
        } else {
            "notification_preference_turned_off"
        }
        viewModel.analytics.tracker.track(
            eventName,
            mutableMapOf("content_type" to "rooms_announcements", "notification_type" to "sms"),
        )
        return Unit
    }

    /**
     * Same save-then-track flow for the messages section's email channel, tagged rooms_messages in
     * analytics.
     */
    private suspend fun runMessages(
        event: MessageEmailToggled,
        setState: (MessageNotificationScreenState) -> Unit,
    ): Any? {
        val viewModel = receiver as MessageNotificationsViewModel
        val result = viewModel.accountRepository.updateNotificationPreference(
            NotificationPreference(NotificationSection.MESSAGES, NotificationChannel.EMAIL, event.enabled, null)
        )
        when (result) {
            is Failure -> Unit
            is Success -> setState(viewModel.currentState.copy(emailEnabled = event.enabled))
        }
        val eventName = if (viewModel.state.value.emailEnabled) {
            "notification_preference_turned_on"
        } else {
            "notification_preference_turned_off"
        }
        viewModel.analytics.tracker.track(
            eventName,
            mutableMapOf("content_type" to "rooms_messages", "notification_type" to "email"),
        )
        return Unit
    }

    /**
     * Unlike the other toggles, this one carries a quiet-hours schedule. It also hands both
     * outcomes to fold handlers instead of setting state and tracking inline.
     */
    private suspend fun runMessagesSms(
        event: MessageSmsToggled,
        setState: (MessageNotificationScreenState) -> Unit,
    ): Any? {
        val viewModel = receiver as MessageNotificationsViewModel
        val quietHours = event.quietHours
        val schedule = QuietHours(quietHours.days, quietHours.start, quietHours.end)
        // A start strictly after the end sets the range error and returns before anything is
        // saved. Equal start and end pass, because isAfter is strict.
        if (quietHours.start.isAfter(quietHours.end)) {
            setState(viewModel.currentState.copy(showTimeRangeError = true))
            return Unit
        }
        val result = viewModel.accountRepository.updateNotificationPreference(
            NotificationPreference(NotificationSection.MESSAGES, NotificationChannel.SMS, event.enabled, schedule)
        )
        // Success goes to PreferenceSavedHandler with the setter, view model and event, and
        // failure goes to FailureHandler. No state is written in this method after the save.
        result.fold(PreferenceSavedHandler(setState, viewModel, event, 7), FailureHandler(5, setState, viewModel))
        return Unit
    }

    /**
     * The saved event is set whatever saveTimeZone did, as long as the call returned without
     * throwing.
     */
    private suspend fun saveTimeZone(update: SaveTimeZone, setState: (TimeZoneScreenState) -> Unit): Any? {
        val viewModel = receiver as TimeZoneViewModel
        viewModel.userRepository.saveTimeZone(update.timeZone)
        setState(viewModel.state.value.copy(savedEvent = EventTriggered))
        return Unit
    }

    /**
     * A NetworkError writes a failure state and returns. A NetworkSuccess stores the returned id
     * and token, then falls through to the shared success steps below.
     */
    private suspend fun verifyContact(
        info: VerifyContactUserInfo,
        setState: (PhoneVerificationScreenState) -> Unit,
    ): Any? {
        val viewModel = receiver as PhoneVerificationViewModel
        val result = viewModel.accountRepository.verifyPhoneNumber(
            PhoneVerificationRequest(info.phoneNumber, info.code)
        )
        when (result) {
            is NetworkError -> {
                val failure = result.error
                var error = VerificationError.UNKNOWN
                // The failure type is mapped only when a code was entered. With a blank code every
                // failure is reported as UNKNOWN; for example, PhoneInUseError with an empty code
                // still yields UNKNOWN.
                if (info.code.hasText()) {
                    error = when (failure) {
                        InvalidCodeError -> VerificationError.AUTHENTICATION_CODE_FAILED
                        PhoneInUseError -> VerificationError.PHONE_NUMBER_ALREADY_IN_USE
                        GenericVerificationError -> VerificationError.UNKNOWN
                    }
                }
                // One empty entry per code digit
                val codeDigits = (1..6).map { null }
                // Resets the code entry to six empty digits, keeps the typed number and stops the
                // verifying flag. It also clears any earlier info message and code-sent event.
                setState(
                    viewModel.currentState.copy(
                        codeDigits = codeDigits,
                        phoneNumber = info.phoneNumber,
                        error = error,
                        infoMessage = null,
                        isVerifying = false,
                        failureEvent = EventTriggered,
                        codeSentEvent = null,
                    )
                )
                return Unit
            }

            is NetworkSuccess -> {
                val verification = result.data
                // The credentials are saved before the verified-contact task is launched below.
                viewModel.sessionStore.saveCredentials(verification.id, verification.token)
            }
        }
        // The contact save runs in its own viewModelScope coroutine, so this method sets the
        // success state without waiting for that save to finish.
        val contact = viewModel.currentState.verifiedContact
        viewModel.viewModelScope.launch(block = SaveVerifiedContactTask(viewModel, contact, null))
        viewModel.analytics.tracker.track("phone_verified")
        // On success the error field is set to UNKNOWN alongside the success event.
        setState(
            viewModel.state.value.copy(
                error = VerificationError.UNKNOWN,
                successEvent = EventTriggered,
            )
        )
        return Unit
    }

    /**
     * Counts come from a value built out of the repository's channel event stream and a channel
     * query job for the user's team and id. The team id is turned into a string for the query.
     */
    private suspend fun emitUnreadCounts(collector: FlowCollector<Any?>, user: ChatUserInfo): Any? {
        val repository = (receiver as InstanceHolder).instance as ChatRepositoryImpl
        val currentTeam = user.teamId.toString()
        val userId = user.userId
        val channels = Du.t_2.D(
            ChannelEventsFlow(repository.channelEvents, 3),
            ChannelQueryJob(null, repository, currentTeam, userId, 0),
        )
        // Eagerly starts sharing in a scope tied to this collection, so it stops when the
        // collection ends. Collectors see UnreadCounts(0, 0) until the first counts arrive, and each
        // call builds a new shared flow.
        coroutineScope {
            val counts = Du.t_2.z(
                channels.stateIn(this, SharingStarted.Eagerly, UnreadCounts(0, 0)),
                CountsTransform(2, null),
            )
            collector.emitAll(counts)
        }
        return Unit
    }

    /**
     * The paging data is wrapped together with the receiver, which must be a CoroutineScope, and
     * the wrapped value is emitted once.
     */
    private suspend fun emitCachedPagingData(collector: FlowCollector<Any?>, pagingData: W0_2): Any? {
        collector.emit(Z_2(receiver as CoroutineScope, pagingData))
        return Unit
    }

    /**
     * Marks loading, works out which folder to request, fetches it and hands both outcomes to the
     * fold handlers. Example: if the first entry in folders has id 12, a request for 12 gives
     * folderId null and the root is fetched. A request for 30 gives folderId "30", and a null
     * request also fetches the root.
     */
    private suspend fun loadDocuments(event: OnRequestDirectory, setState: (DocumentsState) -> Unit): Any? {
        val viewModel = receiver as DocumentsViewModel
        setState(viewModel.currentState.copy(isLoading = true))
        var directoryId = event.directoryId
        val state = viewModel.state
        var folderId: String? = null
        if (directoryId != null) {
            // Requesting the folder that is already open loads the root instead
            val info = state.value.folders.firstOrNull()?.info
            if (info != null && directoryId == info.id) {
                directoryId = null
            }
            if (directoryId != null) {
                folderId = directoryId.toString()
            }
        }
        // isLoading is not cleared here; the fold handlers receive the setter and the view model.
        val result = viewModel.documentsRepository.getDirectory(folderId, state.value.includeShared)
        result.fold(DirectoryLoadedHandler(27, viewModel, setState), FailureHandler(16, setState, viewModel))
        return Unit
    }

    /**
     * Emits every value of one chosen flow. A disabled SSO setting and a failed settings request
     * both lead to the same flow built from a Failure. Only an enabled setting maps the store's
     * session state through SsoStateTransform and then SsoSessionTransform.
     */
    private suspend fun emitSsoSession(collector: FlowCollector<Any?>, result: ApiResponse<SsoSettings>): Any? {
        val flow = when (result) {
            is Success -> if (!result.data.isEnabled) {
                l_2(Failure(), 1)
            } else {
                val provider = receiver as SsoSessionProvider
                val store = provider.ssoState.store
                val sessions = Du.t_2.z(store.source.sessions.asStateFlow(), SsoStateTransform(store, null))
                val mapped = Du.t_2.z(l0_2(sessions, 0), SsoSessionTransform(provider, null))
                l0_2(mapped, 0)
            }

            is Failure -> l_2(Failure(), 1)
        }
        collector.emitAll(flow)
        return Unit
    }

    /**
     * Uses the same branching as the session variant. For an enabled setting, though, it maps the
     * token store's tokens through SsoClientTransform and wraps the result in SsoResultFlow.
     */
    private suspend fun emitSsoClient(collector: FlowCollector<Any?>, result: ApiResponse<SsoSettings>): Any? {
        val flow = when (result) {
            is Success -> if (!result.data.isEnabled) {
                l_2(Failure(), 1)
            } else {
                val provider = receiver as SsoClientProvider
                val tokenStore = provider.tokenStore
                // The client id is a fixed URN prefix followed by the provider's client name, and
                // it is handed to the transform together with the token store.
                val clientId = "urn:branelor:global:sso:client:" + provider.clientName
                val tokens = tokenStore.dataSource.state.tokens
                val clientFlow = Du.t_2.z(tokens.asStateFlow(), SsoClientTransform(tokenStore, clientId, null))
                SsoResultFlow(l0_2(clientFlow, 0), 1)
            }

            is Failure -> l_2(Failure(), 1)
        }
        collector.emitAll(flow)
        return Unit
    }

    /**
     * A blank document id returns at once without touching state, so no loading flag is shown.
     * Otherwise loading is set and the document is fetched. Then either an error resource plus a
     * log line, or the built detail, replaces the loading state.
     */
    private suspend fun loadDocumentDetail(
        event: GetDocumentInfo,
        setState: (DocumentDetailState) -> Unit,
    ): Any? {
        val viewModel = receiver as DocumentDetailViewModel
        if (!event.documentId.hasText()) {
            return Unit
        }
        setState(viewModel.currentState.copy(isLoading = true))
        val result = viewModel.documentsRepository.getDocument(event.documentId)
        if (result.isFailure()) {
            // A failure clears loading and sets the error resource id; the document id appears
            // only in the log message.
            setState(viewModel.currentState.copy(isLoading = false, errorRes = 2132018034))
            Ov.c_2.a.d("Couldn't get Document :" + event.documentId + " info")
        } else {
            val model = (result as Success).data
            val id = model.id
            Formatters.prepare()
            val createdAt = D1_2.I0(model.createdAt, "MMM dd, yyyy 'at' hh:mm aa (z)")
            val owner = Owner(model.owner.id, model.owner.name, model.owner.email, model.owner.avatarUrl)
            val size = Formatters.formatFileSize(model.sizeBytes)
            val detail = DocumentDetail(
                id,
                model.title,
                createdAt,
                model.fileUrl,
                model.previewUrl,
                model.mimeType,
                size,
                owner,
                model.folderName,
                model.pageCount,
                model.isShared,
            )
            val state = viewModel.state
            // Analytics are sent only when the state holds a room id; the detail is shown either
            // way.
            if (state.value.roomId.isNotEmpty()) {
                val roomId = state.value.roomId
                val buildingId = state.value.buildingId
                // The mime type is lowercased with Locale.ROOT so the classification doesn't
                // depend on the device language. A LINK is reported as url, and every other type
                // as the original, un-lowercased mime string.
                val fileType = when (DocumentType.fromMimeType(detail.mimeType.lowercase(Locale.ROOT))) {
                    DocumentType.LINK -> "url"
                    else -> detail.mimeType
                }
                val params = SentMessageParams(buildingId, fileType, roomId)
                val properties = mutableMapOf(
                    "room_id" to qu.q_2.b0(params.roomId, ":", params.roomId),
                    "room_type" to "classrooms",
                    "building_id" to params.buildingId,
                    "file_type" to params.fileType,
                )
                // The map first holds the raw building id, and only a non-empty one is replaced,
                // so an empty building id is sent as an empty string.
                if (params.buildingId.isNotEmpty()) {
                    properties["building_id"] = qu.q_2.b0(params.buildingId, ":", params.buildingId)
                }
                viewModel.analytics.tracker.track("materials_file_opened", properties, PrimaryDestination)
            }
            // The detail and the cleared loading flag are written after analytics, from the latest
            // state value.
            setState(state.value.copy(documentDetail = detail, isLoading = false))
        }
        return Unit
    }

    /**
     * Emits every value from a flow built on the chat client's current connection; the client is
     * fetched from the provider on each call.
     */
    private suspend fun emitConnectionState(collector: FlowCollector<Any?>): Any? {
        val repository = receiver as ChatRepositoryImpl
        val connection = repository.clientProvider.get().u.c
        collector.emitAll(y_2(ConnectionFlow(connection, 0), DefaultFlowHandler(3, 4, null)))
        return Unit
    }

    /**
     * Merges newly submitted contacts into the chosen list and tracks the bulk selection. It then
     * either emits a confirm event in read-only mode or refreshes the screen.
     */
    private suspend fun updateContacts(
        event: ContactsUiState,
        setState: (ChatUiState) -> Unit,
    ): Any? {
        val viewModel = receiver as MessageThreadViewModel
        // The contact list and list state are captured before any setState call, so
        // updateContactsState below receives the values from before this update.
        val contacts = viewModel.currentState.contacts
        val state = viewModel.state
        val listState = state.value.listState
        val selectedUsers = state.value.contacts.map { it.contact?.userId }
        val newList = state.value.contacts.toMutableList()
        // An item is appended only if no contact already in the list has its user id. Example: if
        // the list holds users 1 and 2 and the event brings 2 and 3, the result is 1, 2, 3.
        newList.addAll(event.items.filter { !selectedUsers.contains(it.contact?.userId) })
        val roles = newList.map { it.contact?.role }
        // The return inside this inline map leaves the whole method, so if any contact has a null
        // role, nothing is tracked and no state is set. Staff and Student map to their own types,
        // and any other role string maps to GUARDIAN.
        val recipientTypes = roles.map { role ->
            if (role == null) {
                return Unit
            }
            when (role) {
                "Staff" -> RecipientType.STAFF
                "Student" -> RecipientType.STUDENT
                else -> RecipientType.GUARDIAN
            }
        }

        viewModel.analytics.track(
            ThreadParticipantsBulkSelectedEvent(recipientTypes, viewModel.getChatUser())
        )

        // Read-only mode only emits a confirm event with the merged list and leaves filter,
        // keyword and selection as they are.
        if (state.value.isReadOnly) {
            setState(state.value.copy(confirmEvent = ContactsSubmitted(newList)))
        } else {
            val current = state.value
            // A placeholder filter is swapped for a real classes filter built with
            // contactsFlow(true); any other filter is kept.
            val filter = if (state.value.filter is ClassesPlaceholder) {
                ClassesState(viewModel.classes, viewModel.contactsFlow(true))
            } else {
                state.value.filter
            }
            setState(
                current.copy(
                    keyword = "",
                    filter = filter,
                    contacts = newList,
                    selectedContacts = emptyList(),
                    listState = ContactsLoaded,
                    scrollToTop = true,
                )
            )
            // With an empty submission the state is still reset, but updateContactsState is
            // skipped.
            if (event.items.isNotEmpty()) {
                viewModel.updateContactsState(listState, contacts, newList, setState)
            }
        }
        return Unit
    }

    /**
     * Does nothing unless the current user is a staff member. The event role's ordinal picks the
     * filter: 0 students, 1 guardians, 2 staff, 3 classes. Any other ordinal falls back to
     * students without setting a role on the query.
     */
    private suspend fun updateRoleFilter(
        event: SelectQuickContactsFilter,
        setState: (ChatUiState) -> Unit,
    ): Any? {
        val viewModel = receiver as MessageThreadViewModel
        val user = viewModel.sessionRepository.getCurrentUser()
        if (user is StaffMember) {
            val filter = when (event.role.ordinal) {
                0 -> {
                    viewModel.contactsQuery.setRole(RecipientFilter.Student)
                    Students(viewModel.currentContactsFlow())
                }

                1 -> {
                    viewModel.contactsQuery.setRole(RecipientFilter.Guardians)
                    GuardiansState(viewModel.currentContactsFlow())
                }

                2 -> {
                    viewModel.contactsQuery.setRole(RecipientFilter.Staff)
                    StaffState(viewModel.currentContactsFlow())
                }

                // The classes filter leaves the query role unchanged and uses its own loader flow
                // instead of the contacts flow.
                3 -> ClassesState(viewModel.classes, l_2(ClassesLoader(2, null)))
                else -> Students(viewModel.currentContactsFlow())
            }
            setState(viewModel.currentState.copy(filter = filter, role = event.role))
        }
        return Unit
    }

    /**
     * Toggles one contact in or out of the pending selection, or of the main contact list when
     * there is no selection. A null item, or an item with no contact, returns before anything
     * happens.
     */
    private suspend fun toggleContactSelection(
        selectContact: SelectContact,
        setState: (ChatUiState) -> Unit,
    ): Any? {
        val item = selectContact.item
        val contactItem = item?.contact ?: return Unit
        val viewModel = receiver as MessageThreadViewModel
        // The single-selection event is tracked only when nothing is selected. It is tracked
        // before the toggle, for additions and removals alike.
        if (!viewModel.currentState.hasSelection) {
            viewModel.analytics.track(
                SingleThreadParticipantSelectedEvent(
                    when (contactItem.role) {
                        "Staff" -> RecipientType.STAFF
                        "Student" -> RecipientType.STUDENT
                        else -> RecipientType.GUARDIAN
                    },
                    viewModel.getChatUser(),
                )
            )
        }
        val state = viewModel.state
        val selectedContacts = if (state.value.hasSelection) {
            state.value.selectedContacts
        } else {
            state.value.contacts
        }.toMutableList()
        // Membership is decided by user id. Every entry with that id is removed; if there is none,
        // the item is appended. Example: with base list users 1 and 2, clicking 2 leaves 1, and
        // clicking 3 gives 1, 2, 3.
        if (selectedContacts.any { it.contact?.userId == contactItem.userId }) {
            selectedContacts.removeIf { it.contact?.userId == contactItem.userId }
        } else {
            selectedContacts.add(item)
        }

        // While a selection exists, only selectedContacts changes; keyword, filter and list state
        // are left alone.
        if (state.value.hasSelection) {
            setState(state.value.copy(selectedContacts = selectedContacts))
        } else {
            val listState = state.value.listState
            val contacts = state.value.contacts
            // Only an active search resets the query's keyword, cursor, filter id and cached page
            // before the paging source call.
            if (state.value.keyword.isNotEmpty()) {
                // Clear the search and reload the contacts
                val query = viewModel.contactsQuery
                query.keyword = ""
                query.cursor = null
                query.filterId = null
                query.cachedPage = null
                query.pagingSource?.b()
            }
            val current = state.value
            val filter = if (state.value.filter is ClassesPlaceholder) {
                ClassesState(viewModel.classes, viewModel.currentContactsFlow())
            } else {
                state.value.filter
            }
            // An empty resulting list switches the list state to ContactsEmpty instead of
            // ContactsLoaded.
            setState(
                current.copy(
                    keyword = "",
                    filter = filter,
                    contacts = selectedContacts,
                    listState = if (selectedContacts.isNotEmpty()) ContactsLoaded else ContactsEmpty,
                    scrollToTop = true,
                )
            )
            // listState and contacts were read before setState, so this call gets the old and new
            // lists side by side.
            viewModel.updateContactsState(listState, contacts, selectedContacts, setState)
        }
        return Unit
    }

    /**
     * The active channel held by the session client's store is cleared before the selected
     * conversation is cleared in the screen state.
     */
    private suspend fun resetConversation(setState: (ItemUiState) -> Unit): Any? {
        val session = extra as ChatSessionRepository
        val viewModel = receiver as ChatMessagesViewModel
        ((session.client.holder as InstanceHolder).instance as ActiveChannelStore).activeChannel.value = null
        setState(viewModel.currentState.copy(selectedConversation = null))
        return Unit
    }

    /**
     * Passes the message id to deleteMessage. A result with no value returns without tracking or
     * changing state; only a value leads to the analytics event and ItemReadEvent.
     */
    private suspend fun handleItemClick(
        messageClick: DeleteMessageEvent,
        setState: (ItemUiState) -> Unit,
    ): Any? {
        val viewModel = receiver as ChatMessagesViewModel
        val result = viewModel.chatSession.deleteMessage(messageClick.info.message.id)
        result.valueOrNull() ?: return Unit
        val info = messageClick.info
        viewModel.analytics.track(
            ItemOpenedAction(
                threadId = info.threadId,
                totalParticipants = info.totalParticipants,
                item = info.message,
            )
        )
        setState(viewModel.state.value.copy(nextConversationItemUiState = ItemReadEvent))
        return Unit
    }

    /**
     * A Failure passes through unchanged and a Success is mapped to the UI model. A failed fetch
     * therefore ends in a silent return, and only a found announcement is sent to the view model
     * as the selected item.
     */
    private suspend fun updateAnnouncementUi(event: OnArgsPresent): Any? {
        val repository = extra as AnnouncementsRepository
        val viewModel = receiver as ClassAnnouncementsViewModel
        val result = repository.getAnnouncement(event.args.id)
        val mappedResult = when (result) {
            is Failure -> result
            is Success -> Success(viewModel.mapper.toAnnouncementUI(result.data))
        }
        val announcement = mappedResult.getOrNull() ?: return Unit
        viewModel.send(OnSelectedItem(announcement))
        return Unit
    }

    /**
     * The second argument must be an HttpClientCall; otherwise an IllegalStateException naming its
     * value and class is thrown. The call's response runs through the client's receive pipeline,
     * and the result replaces the call's response. The pipeline then proceeds with the same call
     * as its subject.
     */
    private suspend fun fetchHttpResponse(
        context: PipelineContext<Any, HttpRequestBuilder>,
        call: Any,
    ): Any? {
        if (call !is HttpClientCall) {
            throw IllegalStateException("Error: HttpClientCall expected, but found $call(${call::class}).")
        }
        val response = (receiver as HttpClient).receivePipeline.execute(Unit, call.response)
        call.setResponse(response)
        context.proceedWith(call)
        return Unit
    }

    /**
     * Returns one of the receiver's two durations. With the manual-flag check enabled, a parsed
     * report of type MANUAL that is still OPEN gives defaultDurationMs. Otherwise auto-flagged or
     * manually closed messages also get defaultDurationMs, and everything else gets
     * flaggedDurationMs.
     */
    private suspend fun computeRefreshDelay(message: Message): Any? {
        val n = this.receiver as MessageActionMapper
        val isEnabled = n.isManualFlaggedMessagesEnabledUseCase()
        if (isEnabled) {
            val parsedReport = message.parseMessageReport()
            // When parseMessageReport returns null, this comparison is false, so the message is
            // not treated as a manual flag.
            val isManualFlagger = parsedReport?.reportType == ReportType.MANUAL

            if (isManualFlagger && parsedReport?.status == ReportStatus.OPEN) {
                return n.defaultDurationMs
            }
        }

        // Example: with the check disabled, an open manual report that is neither auto-flagged nor
        // manually closed gets flaggedDurationMs.
        return if (message.isAutoFlagged() || message.isManuallyClosed()) {
            n.defaultDurationMs
        } else {
            n.flaggedDurationMs
        }
    }

    /**
     * The receiver may return a replacement response. Null leaves the pipeline subject as it was,
     * and only a non-null result is passed on with proceedWith.
     */
    private suspend fun sendResponseBody(
        context: PipelineContext<HttpResponse, Unit>,
        response: HttpResponse,
    ): Any? {
        val newResponse = (receiver as suspend (HttpResponse) -> HttpResponse?)(response)
        if (newResponse != null) {
            context.proceedWith(newResponse)
        }
        return Unit
    }

    /**
     * The result of sender.B.a must be an HttpClientCall, or the cast throws. The receiver list
     * and the call's response are passed to hs.t_2.b, and then the call is returned.
     */
    private suspend fun executeWithValidation(sender: f_2, request: HttpRequestBuilder): Any? {
        val call = sender.B.a(request) as HttpClientCall
        hs.t_2.b(receiver as List<*>, call.response)
        return call
    }
}
