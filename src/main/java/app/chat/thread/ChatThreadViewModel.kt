/*
 * Backs the chat thread screen. At construction it reads the navigation arguments from
 * SavedStateHandle and launches coroutines that observe the channel and load the thread and its
 * participants; when a thread was passed in, it also opens it and sends two view analytics events.
 * The screen observes the many StateFlow, SharedFlow and LiveData fields, and its input comes back
 * through handleAction, onEvent, the recipient tap stream and the draft methods, most of which
 * hand the work to a launched coroutine class. The draft holds text, up to 10 attachments and a
 * recipient selection bounded by maxParticipants, and isNewThreadFlag decides whether sending
 * creates a thread or posts into the open one. Messages are paged through a Pager whose remote
 * mediator is built from selectedThread as it stands when createMessagesPager is called.
 */
package app.chat.thread

import android.os.Parcelable
import android.webkit.MimeTypeMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.analytics.AnalyticsTracker
import app.analytics.client.AmplitudeDestination
import app.analytics.client.DataDogDestination
import app.analytics4.AmplitudeViewChatThreadParams
import app.analytics4.DataDogViewChatThreadParams
import app.attachments.mapper.AttachmentsUIDataMapper
import attachments.usecase.AttachmentUseCase
import app.auth.GetAuthUserUseCase as Cache
import app.chat.repository2.ChatRepositoryImpl
import app.chat.data.MarkThreadJob
import app.chat.data.ThreadListenerJob
import app.chat.data.mapper.ChatThreadDataMapper
import app.chat.model.AttachmentType
import app.chat.model.Event
import app.ui4.NavigationViewModel
import app.chat.paging.MessagesRemoteMediator
import app.chat.paging.source.ThreadPagingSourceFactory
import app.chat.resend.ResendMessageUseCase
import app.chat.ui.mapper.ChatUiMapper
import app.chat.usecase.ChatThreadQueryUseCase
import app.chat.usecase.ChatThreadRequestUseCase
import app.chat.usecase.SendMessageUseCase
import app.chat.usecase.SetChatTranslationUseCase
import app.chat.usecase.SetTranslateBannerDismissedUseCase
import rooms.classes.ClassRepositoryImpl
import app.classes.model.ChannelDetails
import app.common.orFalse
import app.dispatch.AppDispatchers
import app.files.isSupportedExtension
import app.flags.FeatureFlagManager
import app.flows.PagingDataMapFlow
import app.flows.RecipientsSearchFlow
import app.flows.mapping.ThreadStateMapFlow
import app.flows.transform.RecipientsSearchTransform
import app.locale3.LocaleManager
import app.remote.ApiCallHandler
import app.result.asDataFlow
import app.rooms.CacheStore
import app.chat3.RoomsUser
import app.ui.action.UiAction
import app.util.isNotNullOrEmpty
import app.util.isPositive
import app.util.orZero
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.chat.ui.models.MessageUI
import com.branelor.chat.ui.models.RecipientUI
import com.branelor.chat.ui.models.ThreadUI
import java.io.Serializable
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * savedStateHandle is used only inside init, and getAuthUser only to build authUserState; the
 * other constructor values are kept as public properties that the launched coroutine classes and
 * the screen read.
 */
class ChatThreadViewModel(
    savedStateHandle: SavedStateHandle,
    val messagesThreadRepository: ChatRepositoryImpl,
    val setChatTranslationUseCase: SetChatTranslationUseCase,
    val setTranslateBannerDismissedUseCase: SetTranslateBannerDismissedUseCase,
    val classRepository: ClassRepositoryImpl,
    val uploadAttachmentUseCase: AttachmentUseCase,
    val uploadFileToAWSUseCase: AttachmentUseCase,
    val deleteAttachmentUseCase: AttachmentUseCase,
    val mapper: AttachmentUIMapper,
    val uiMapper: ChatUiMapper,
    val dataMapper: ChatThreadDataMapper,
    val flagManager: FeatureFlagManager,
    val dispatchersProvider: AppDispatchers,
    val findChatThreadUseCase: ChatThreadRequestUseCase,
    val showTranslateBannerUseCase: ChatThreadQueryUseCase,
    val sendMessageUseCase: SendMessageUseCase,
    val createChatThreadUseCase: ChatThreadRequestUseCase,
    val resendMessageUseCase: ResendMessageUseCase,
    val analytics: AnalyticsTracker,
    val attachmentsUIDataMapper: AttachmentsUIDataMapper,
    val getCurrentLocale: LocaleManager,
    val getRoomsUser: CacheStore,
    val getChatThreadUseCase: ChatThreadQueryUseCase,
    val getNotificationSchedulesUseCase: ApiCallHandler,
    getAuthUser: Cache
) : NavigationViewModel() {

    /**
     * Set in init from the "ui_source" argument; an absent or null argument leaves it empty.
     */
    var sourceUi: String = ""

    val _dispatchersProvider = dispatchersProvider

    /**
     * Collected eagerly from construction, so the auth user is read without waiting for a
     * subscriber; the value is null until the first emission.
     */
    val authUserState =
        asDataFlow(getAuthUser())
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                null
            )

    /**
     * Holds the current channel's ids. Init reads classId, roomId and buildingId from it for the
     * view analytics, so those events carry whatever it holds at that moment, which is the default
     * ChannelDetails() if nothing has set it yet.
     */
    val classThreadParams = MutableStateFlow(ChannelDetails())

    // Falls back to no limit when the flag value is not usable
    val maxParticipants = MutableStateFlow(
        flagManager.maxParticipants().let { if (it.isPositive()) it else Int.MAX_VALUE }
    )
    /**
     * Chooses the path in sendMessage: true creates a thread from the message, false sends it into
     * the open thread.
     */
    val isNewThreadFlag = MutableStateFlow(false)
    /**
     * Carries one-off error messages as string resource ids, used for the attachment limit and for
     * a refused recipient; threadSelectionFlow exposes it as LiveData collected on Dispatchers.IO.
     */
    val threadSelection = MutableStateFlow(Event(0, false))
    val threadSelectionFlow = threadSelection.asLiveData(Dispatchers.IO)
    val selectedThread = MutableStateFlow<ThreadUI?>(null)
    /**
     * Null until setThread or deselectRecipient writes a state; threadStateFlow drops the nulls,
     * so its collectors see only real open states.
     */
    val threadState = MutableStateFlow<ThreadOpenState?>(null)
    val threadStateFlow = threadState.asStateFlow().filterNotNull()
    val threadReadState = ThreadStateMapFlow(threadState, 2).stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        false
    )
    /**
     * Starts with a placeholder Event wrapping a bare Any(); selectMessage replaces it with the
     * picked message.
     */
    val messageSelectionState = MutableStateFlow(Event(Any(), true))
    val messageSelectionFlow = messageSelectionState.asSharedFlow()
    /** Delivery ids of messages queued for sending; the screen starts a worker for each. */
    val pendingMessagesState = MutableSharedFlow<Any>()
    val pendingMessagesFlow = pendingMessagesState.asSharedFlow()
    /**
     * The composer text; it also drives searchedRecipients, and onEvent fills it from an edited
     * message.
     */
    val messageDraft = MutableStateFlow("")
    val recipients = MutableStateFlow<List<RecipientUI>>(emptyList())

    /**
     * Set when the last recipient is deselected, and cleared on every new selection attempt in
     * recipientTaps.
     */
    val sendingFlag = MutableStateFlow(false)

    /**
     * Combines the full recipient list with the draft text into the filtered list, collected
     * eagerly and empty until the first result.
     */
    val searchedRecipients = RecipientsSearchFlow(
        recipients,
        messageDraft,
        RecipientsSearchTransform(3, 4, null),
        2
    ).stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        emptyList()
    )

    val translateFlag = MutableStateFlow(false)
    val translateFlagFlow = translateFlag.asStateFlow()

    val attachmentsState = MutableSharedFlow<Any>()
    val attachmentsFlow = attachmentsState.asSharedFlow()
    val attachmentsEvents = MutableLiveData<Any>()
    val uploadState = MutableSharedFlow<Any>()
    val uploadStateFlow = uploadState.asSharedFlow()
    /**
     * Besides deletes, it carries reply events from onEvent and the OperationDone of a successful
     * flag removal.
     */
    val deleteState = MutableSharedFlow<Any>()
    val deleteStateFlow = deleteState.asSharedFlow()
    /**
     * Reports removeMessageFlag outcomes: an operation error or OperationDone.
     */
    val loadingState = MutableSharedFlow<Any>()
    val loadingStateFlow = loadingState.asSharedFlow()
    /**
     * Null at first, so errorStateFlow, which filters nulls, stays silent until a value is
     * written, e.g. the false that setThread sets.
     */
    val errorState = MutableStateFlow<Boolean?>(null)
    val errorStateFlow = errorState.asStateFlow().filterNotNull()
    val bannerState = MutableSharedFlow<Any>()
    val bannerStateFlow = bannerState.asSharedFlow()
    val navigationState = MutableStateFlow<Any?>(null)
    val navigationStateFlow = navigationState.asStateFlow()

    val scrollEvents = MutableLiveData<Any>()
    val scrollEventsFlow = scrollEvents

    val selectedRecipientsState = MutableStateFlow<List<RecipientUI>>(emptyList())
    val recipientEvents = MutableLiveData<List<AttachmentUI>>()
    val recipientEventsFlow = recipientEvents
    val selectedAttachments = MutableLiveData<List<AttachmentUI?>>()
    val selectedAttachmentsFlow = selectedAttachments

    val threadIdState = MutableStateFlow<Any?>(null)
    val threadIdFlow = threadIdState
    val translateBannerState = MutableStateFlow(false)
    val translateBannerFlow = translateBannerState.asStateFlow()
    /** Whether the draft may go out translated (TranslationEnabledUpdater). */
    val translateFlagSender = MutableSharedFlow<Boolean>()
    /** The thread's message events: a send started, a flag change failed or went through. */
    val messageEvents = MutableSharedFlow<Any>()
    /** The screen's one-off events beside messageEvents. */
    val uiEvents = MutableSharedFlow<Any>()
    /** Whether a message operation is under way. */
    val isLoading = MutableStateFlow(false)

    /**
     * Set in init to the wardId argument when a thread is passed, and to an empty string when
     * wardId is absent.
     */
    var textFieldMessage: String = ""

    /** The dispatchers the screen's file work runs on. */
    val dispatchers: AppDispatchers
        get() = dispatchersProvider

    /** The same dispatchers, under the name the record sheet's opener (news.nav.NewsClickListener kind 2) reads. */
    val dispatcher: AppDispatchers
        get() = dispatchersProvider

    /** The image attachments picked for the draft (recipientEvents, which the send step clears); at most 10 are kept. */
    val attachmentsLiveData: MutableLiveData<List<AttachmentUI>>
        get() = recipientEvents

    /** The files and the images picked for the draft, as the sender box's attach button reads them. */
    val attachedFiles: MutableLiveData<List<AttachmentUI?>>
        get() = selectedAttachments
    val attachedImages: MutableLiveData<List<AttachmentUI>>
        get() = attachmentsLiveData

    /** Set while the remove-flag sheet's removal runs, so a second tap is ignored. */
    val _isRemovingFlag = app.flows.MutableValueFlow(false)
    val isRemovingFlag = app.flows.ReadOnlyValueFlow(_isRemovingFlag)

    /** The thread's repository, as the remove-flag sheet calls it. */
    val repository: ChatRepositoryImpl
        get() = messagesThreadRepository

    /** Turns picked attachments into the draft's attachment rows. */
    val messageMapper = MessageMapper()

    /** The chat feature flags under the name the thread screen reads them by. */
    val featureFlagManager: FeatureFlagManager
        get() = flagManager

    /** The signed-in Rooms user, loaded once the view model starts. */
    val userState: UserState by lazy { UserState(getUserState()) }

    // The report-message screen: a report is sent once a reason is chosen; the reason text holds
    // at most 5000 characters.
    private val reportSent = MutableStateFlow<Boolean?>(null)
    /**
     * These back the public report flows below. reportErrors has one buffer slot, so tryEmit from
     * a non-suspending function can deliver while the slot is free.
     */
    private val reportSending = MutableStateFlow(false)
    private val reportErrors = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    private val reportLength = MutableStateFlow(0)

    /** True once the server took the report. */
    val reportFlow: StateFlow<Boolean?> = reportSent

    /** True while a report is being sent. */
    val reportEvents: StateFlow<Boolean> = reportSending

    /** The message of a report the server refused. */
    val errorFlow: SharedFlow<Int> = reportErrors

    /** Set once a reason is chosen. */
    val reportButtonEnabled = MutableLiveData(false)

    /** Whether the report can be sent: a reason is chosen and the text is not too long. */
    val infoFlow: StateFlow<Boolean> = combine(reportButtonEnabled.asFlow(), reportLength) { chosen, length ->
        chosen == true && length <= 5000
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** Set while a report is on its way (the report button sets it before sending). */
    val threadFlag: MutableStateFlow<Boolean>
        get() = reportSending

    /**
     * Feeds infoFlow. With a reason chosen, a length of 5000 enables sending and 5001 disables it;
     * reportButtonEnabled still false or null keeps it false whatever the length.
     */
    fun updateReportLength(length: Int) {
        reportLength.value = length
    }

    /** The server's answer to the report of [messageId]: taken, or refused with a message to show. */
    fun onMessageReported(messageId: String, result: app.network.RepoResult<Any?>) {
        // Cleared first, so the sending state ends on both outcomes.
        reportSending.value = false
        if (result is app.network.RepoSuccess) {
            // The thread is reloaded only after the server took the report.
            reportSent.value = true
            refreshThread()
        } else {
            // Emitted without suspending; it is lost when no collector is subscribed or the single
            // slot is already full.
            reportErrors.tryEmit(R.string.error_please_try_again)
        }
    }

    /** A message picked in the list: handed to the screen, which shows what it offers. */
    fun selectMessage(message: MessageUI) {
        messageSelectionState.value = Event(message, false)
    }

    /** The "at most 10 attachments" message, shown when one more is picked. */
    suspend fun showSecondaryToast() {
        // Writes an equal Event each time, so whether a repeat reaches collectors depends on
        // Event's equality, since a StateFlow skips a value equal to its current one.
        threadSelection.value = Event(R.string.message_composer_default_pick_files_error, false)
    }

    /**
     * Both are assigned once, from the navigation arguments, inside init.
     */
    val showNotificationCenterHeader: Boolean
    val reportSuccess: Boolean

    init {
        // Started before the arguments are read, so the channel observer runs whether or not a
        // thread was passed.
        viewModelScope.launch(block = ObserveChannelCoroutine(this, null))

        // The thread argument is optional. When present, ThreadUI must be Parcelable or
        // Serializable, or construction fails with UnsupportedOperationException.
        val thread = if (savedStateHandle.contains("thread"))
            if (!Parcelable::class.java.isAssignableFrom(ThreadUI::class.java) &&
                !Serializable::class.java.isAssignableFrom(ThreadUI::class.java))
                throw UnsupportedOperationException(
                    "${ThreadUI::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            else savedStateHandle.get<ThreadUI>("thread")
        else null

        // A present key with a null value throws IllegalArgumentException, and an absent key means
        // false; showNotificationCenterHeader follows the same rule.
        val reportSuccess = if (savedStateHandle.contains("report_success"))
            savedStateHandle.get<Boolean>("report_success")
                ?: throw IllegalArgumentException("Argument \"report_success\" of type boolean does not support null values")
        else false

        if (savedStateHandle.contains("threadId")) {
            savedStateHandle.get<String>("threadId")
        }

        // classId, wardId, ui_source and participantIds are all nullable: an absent key gives null
        // and none of them throws.
        val classId = if (savedStateHandle.contains("classId"))
            savedStateHandle.get<String>("classId") else null
        val wardId = if (savedStateHandle.contains("wardId"))
            savedStateHandle.get<String>("wardId") else null

        val showNotificationCenterHeader = if (savedStateHandle.contains("showNotificationCenterHeader"))
            savedStateHandle.get<Boolean>("showNotificationCenterHeader")
                ?: throw IllegalArgumentException("Argument \"showNotificationCenterHeader\" of type boolean does not support null values")
        else false

        val uiSource = if (savedStateHandle.contains("ui_source"))
            savedStateHandle.get<String>("ui_source") else null

        val participantIds = if (savedStateHandle.contains("participantIds"))
            savedStateHandle.get<Array<String>>("participantIds") else null

        sourceUi = uiSource ?: ""
        this.showNotificationCenterHeader = showNotificationCenterHeader

        // Thread and participant loading start on every construction, with or without a thread
        // argument; this code sets no order between them.
        viewModelScope.launch(block = LoadThreadCoroutine(this, classId, wardId, null))
        viewModelScope.launch(block = LoadParticipantsCoroutine(this, wardId, participantIds, null))

        // The open-thread work and both analytics events happen only when a thread argument was
        // passed.
        if (thread != null) {
            textFieldMessage = wardId ?: ""
            thread.let {
                // ThreadOpenedCoroutine gets only the thread id, while setThread takes the whole
                // object and starts the load.
                viewModelScope.launch(block = ThreadOpenedCoroutine(this, it.id, null))
                setThread(thread)
                // Any type other than "THREAD_TYPE_BROADCAST", including an empty one, is reported
                // as "Regular".
                val threadType = if (thread.threadType == "THREAD_TYPE_BROADCAST") "Broadcast" else "Regular"

                val threadClassId = classThreadParams.value.classId
                val threadId = thread.id
                val detailMap = DataDogViewChatThreadParams(threadClassId, threadId, threadType)

                val roomId = classThreadParams.value.roomId
                val amplitudeThreadId = thread.id
                val totalParticipants = thread.totalParticipants
                val translateMessages = thread.translateMessages
                val attachmentCount = thread.attachmentCount
                val buildingId = classThreadParams.value.buildingId
                val hasUnreadMessages = thread.hasUnreadMessages
                val viewChatThreadParams = AmplitudeViewChatThreadParams(
                    roomId,
                    amplitudeThreadId,
                    totalParticipants,
                    translateMessages,
                    attachmentCount,
                    buildingId,
                    hasUnreadMessages,
                    uiSource
                )

                val analyticsClient = analytics.client
                // The DataDogDestination event carries the class id, thread id and type, with the
                // section fixed to "Rooms".
                analyticsClient.track(
                    "ViewChatThread",
                    mapOf(
                        Pair("ClassId", threadClassId),
                        Pair("ProductSection", "Rooms"),
                        Pair("ThreadId", threadId),
                        Pair("ThreadType", threadType)
                    ),
                    DataDogDestination
                )

                // Ids are cut after their first colon: "room:42" gives "42" and "a:b:c" gives
                // "b:c". An id with no colon is sent whole, because substringAfter then returns
                // its fallback.
                val analyticsMap = mutableMapOf<String, Any>(
                    Pair("room_id", roomId.substringAfter(":", roomId)),
                    Pair("room_type", "classrooms"),
                    Pair("messages_thread_id", amplitudeThreadId.substringAfter(":", amplitudeThreadId)),
                    Pair("messages_thread_type", "thread_type_default"),
                    Pair("number_of_participants", totalParticipants),
                    Pair("content_translated", translateMessages),
                    Pair("number_of_attachments", attachmentCount),
                    Pair("has_unread_content", hasUnreadMessages)
                )
                // Optional fields are added only when they have content, so an empty building id
                // or source is left out of the event rather than sent blank.
                if (buildingId.length > 0) analyticsMap["building_id"] = buildingId.substringAfter(":", buildingId)
                if (uiSource.isNotNullOrEmpty()) analyticsMap["ui_source"] = uiSource ?: ""
                analyticsClient.track("message_thread_viewed", analyticsMap, AmplitudeDestination)
            }
        }
        // Assigned last, after the analytics; inside init the local of the same name shadows this
        // property.
        this.reportSuccess = reportSuccess
    }

    companion object {
        @JvmStatic
        fun getMimeType(viewModel: ChatThreadViewModel, filePath: String): String {
            // Everything after the last dot is taken as the extension. A path without a dot has
            // lastIndexOf -1, so the whole path is used, e.g. "notes" stays "notes".
            val imageLayoutKey = filePath.substring(filePath.lastIndexOf('.') + 1)
            var root = MimeTypeMap.getSingleton().getMimeTypeFromExtension(imageLayoutKey)
            // AttachmentType is consulted only when the platform map knows no type and
            // isSupportedExtension accepts the extension; both first calls throw
            // NoSuchElementException if no entry or format matches the lowercased extension.
            if (root == null && isSupportedExtension(imageLayoutKey)) {
                val attachmentType = AttachmentType.entries.first {
                    it.matches(imageLayoutKey.lowercase(Locale.ROOT))
                }
                root = attachmentType.formats.first {
                    imageLayoutKey.lowercase(Locale.ROOT) == it.extension
                }.mimeType
            }
            // The type "audio/x-wav" is replaced by "audio/wav" and any other found type passes
            // through; a still-unknown type takes the first fallback format of
            // AttachmentType.UNDEFINED.
            val mimeType = if (root == "audio/x-wav") "audio/wav" else null
            val resolvedMime = root ?: AttachmentType.UNDEFINED.fallbackFormats.first().mimeType
            return mimeType ?: resolvedMime
        }

        @JvmStatic
        fun markThread(chatVm: ChatThreadViewModel, messageId: String, isRead: Boolean) {
            // The channel used for marking is the classId of the current channel details, read at
            // call time.
            val channel = chatVm.classThreadParams.value.classId

            val repository = chatVm.messagesThreadRepository
            val currentStatus = repository.isListening
            val scope = repository.scope

            // The listener job starts only when the repository is already listening; marking runs
            // either way.
            if (currentStatus) {
                scope.launch(block = ThreadListenerJob(repository, messageId, null))
            }
            // Both jobs run in the repository's scope rather than the view model's, and this code
            // sets no order between the listener job and the mark job.
            scope.launch {
                // The auth id is taken from the cache's first emitted user.
                val authId = asDataFlow(chatVm.getRoomsUser()).first().id
                // The mark job starts only once the user arrives, because first() suspends until
                // the cache emits.
                launch(block = MarkThreadJob(repository, messageId, channel, authId, isRead, null))
            }
        }

        @JvmStatic
        fun openThread(k1: ChatThreadViewModel, threadUI: ThreadUI) {
            k1.viewModelScope.launch(block = SelectThreadCoroutine(k1, threadUI, null))
        }
    }

    fun clearSelectedThread() {
        // Stops the listener for the selected thread; with no thread selected, the id passed is an
        // empty string.
        messagesThreadRepository.stopListening(selectedThread.value?.id.orEmpty())
    }

    fun addAttachment(attachmentUI: AttachmentUI?) {
        // A fresh copy is built, so the LiveData gets a new list instead of a mutated old one.
        val currentList = mutableListOf<AttachmentUI?>().apply {
            addAll(selectedAttachments.value.orEmpty())
        }
        // With 9 picked, a tenth distinct attachment is added; with 10, the pick is refused and
        // ShowToastSuspend runs. A duplicate is skipped silently, and a null entry can be added
        // once.
        if (currentList.size < 10) {
            if (!currentList.contains(attachmentUI)) currentList.add(attachmentUI)
        } else {
            viewModelScope.launch(block = ShowToastSuspend(this, null))
        }
        // Assigned in both branches, so observers are notified even when nothing changed.
        selectedAttachments.value = currentList
    }

    /** Takes [attachmentUI] out of the draft; a new list is assigned so observers see the change. */
    fun removeDraftAttachment(attachmentUI: AttachmentUI) {
        // Drops every entry equal to attachmentUI; if it was not there, the list keeps the same
        // contents.
        selectedAttachments.value = selectedAttachments.value.orEmpty().filter { it != attachmentUI }
    }

    /**
     * The file row's remove button: takes [attachmentUI] out of the draft and, when it was in it,
     * deletes the uploaded file from the thread's storage.
     */
    suspend fun removeAttachment(attachmentUI: AttachmentUI) {
        // Membership is checked before the removal because afterwards it would be false, so a file
        // that was not in the draft is not deleted from "chat_threads".
        val wasInDraft = attachmentUI in selectedAttachments.value.orEmpty()
        removeDraftAttachment(attachmentUI)
        if (wasInDraft) deleteAttachmentUseCase("chat_threads", listOf(attachmentUI.id))
    }

    fun updateSelectedRecipients(recipientsToSelect: List<RecipientUI>) {
        // Matches by equality and sets isSelected on the existing objects, so the same instances
        // stay in recipients.
        val updatedRecipients = recipients.value.map { recipientUI ->
            if (recipientsToSelect.contains(recipientUI)) recipientUI.isSelected = true
            recipientUI
        }
        recipients.value = updatedRecipients
        // The selection passed on holds every selected recipient, not only the ones just added,
        // and SelectedRecipientsCoroutine gets their user ids.
        val selectedList = recipients.value.filter { it.isSelected }
        selectedRecipientsState.value = selectedList
        viewModelScope.launch(
            block = SelectedRecipientsCoroutine(this, selectedList.map { it.userId }, null)
        )
    }

    fun handleAction(action: UiAction) {
        // Each action runs in its own coroutine except SendMessageAction, which goes through
        // sendMessage, and ShowOriginalTextAction runs on Dispatchers.IO; any other UiAction
        // throws NoWhenBranchMatchedException.
        when (action) {
            is SendMessageAction -> sendMessage(action.message)
            is ShowOriginalTextAction -> viewModelScope.launch(
                Dispatchers.IO,
                block = ShowOriginalTextCoroutine(this, action, null)
            )
            is FlagMessage -> viewModelScope.launch(block = FlagMessageCoroutine(this, action, null))
            is RemoveMessageFlag -> viewModelScope.launch(block = RemoveMessageFlagCoroutine(this, action, null))
            is OpenFailedMessageOptions -> viewModelScope.launch(block = OpenFailedMessageOptionsCoroutine(this, action, null))
            is MessageDetails -> viewModelScope.launch(block = MessageDetailsCoroutine(this, action, null))
            is TranslateMessageAction -> viewModelScope.launch(block = TranslateMessageCoroutine(this, action, null))
            is RetryMessageAction -> viewModelScope.launch(block = RetryMessageCoroutine(this, action, null))
            is DismissTranslateBannerAction -> viewModelScope.launch(block = DismissTranslateBannerCoroutine(this, null))
            is TranslateThreadAction -> viewModelScope.launch(block = TranslateThreadCoroutine(this, null))
            is LoadMoreAction -> viewModelScope.launch(block = LoadMoreCoroutine(this, null))
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The thread screen's message actions (the options sheet, the message menu): the UiActions go to
     * handleAction; editing puts the message's text in the composer; a reply or a delete is sent on
     * the thread's event stream (deleteState) for the screen to carry out.
     */
    fun onEvent(event: Any) {
        // Events that match no branch are ignored here, unlike handleAction, which throws on an
        // unknown action.
        when (event) {
            is UiAction -> handleAction(event)
            is chat.EditMessageEvent -> messageDraft.value = event.message.content
            is chat.ReplyMessageEvent, is chat.DeleteMessageEvent -> viewModelScope.launch { deleteState.emit(event) }
        }
    }

    @OptIn(ExperimentalPagingApi::class)
    suspend fun createMessagesPager(): Flow<PagingData<MessageUI>> {
        // Each call builds a new Pager with a page size of 20.
        val config = PagingConfig(pageSize = 20)
        // With no thread selected, the id is empty and lastMessageReadAt falls back to zero.
        val threadId = selectedThread.value?.id ?: ""
        val lastMessageReadAt = selectedThread.value?.lastMessageReadAt.orZero()
        val repository = messagesThreadRepository
        val locale = getCurrentLocale()
        // The current locale's language is passed only when the thread has translateMessages set;
        // otherwise the mediator gets null.
        val lang = if (selectedThread.value?.translateMessages.orFalse()) locale.language else null
        val remoteMediator = MessagesRemoteMediator(repository, threadId, lastMessageReadAt, lang)
        val pager = Pager(
            config = config,
            remoteMediator = remoteMediator,
            pagingSourceFactory = ThreadPagingSourceFactory(this, 23)
        )

        // cachedIn keeps the loaded pages in viewModelScope, so a new collector of the returned
        // flow receives the cached pages instead of a fresh load.
        return PagingDataMapFlow(14, pager.flow, this).cachedIn(viewModelScope)
    }

    /**
     * Created on first access and then collected eagerly for the view model's life; userState
     * reaches it through getUserState.
     */
    private val roomsUserState: StateFlow<RoomsUser> by lazy {
        asDataFlow(getRoomsUser()).stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            RoomsUser()
        )
    }

    fun getUserState(): StateFlow<RoomsUser> {
        // Built once and collected eagerly from the first call. Until the first emission, the
        // value is the empty RoomsUser().
        return roomsUserState
    }

    fun deselectRecipient(recipientUI: RecipientUI) {
        // Matches by userId rather than by equality, and clears isSelected on the existing
        // objects.
        val updatedRecipients = recipients.value.map { recipient ->
            if (recipient.userId == recipientUI.userId) recipient.isSelected = false
            recipient
        }
        recipients.value = updatedRecipients

        val deselectedList = recipients.value.filter { it.isSelected }
        selectedRecipientsState.value = deselectedList

        // While recipients remain, the selection is passed on; when the last one is removed, the
        // screen returns to the new-thread state and sendingFlag is set.
        if (deselectedList.isNotEmpty()) {
            viewModelScope.launch(
                block = SelectedRecipientsCoroutine(this, deselectedList.map { it.userId }, null)
            )
        } else {
            threadState.value = ThreadOpenState.NewThread
            sendingFlag.value = true
        }
    }

    fun openMessage(messageUI: MessageUI) {
        // Runs on Dispatchers.IO; OpenMessageCoroutine takes the view model as its last argument,
        // unlike the other coroutine classes here.
        viewModelScope.launch(Dispatchers.IO, block = OpenMessageCoroutine(null, messageUI, this))
    }

    fun sendMessage(message: String) {
        // Read at send time, so a flag that changed while composing decides which coroutine runs.
        if (isNewThreadFlag.value) {
            viewModelScope.launch(block = CreateThreadCoroutine(this, message, null))
        } else {
            viewModelScope.launch(block = SendMessageCoroutine(this, message, null))
        }
    }

    fun setThread(thread: ThreadUI?) {
        // A null thread means a new one. Otherwise the state passes through null to LoadingThread,
        // and threadStateFlow drops the null, so its collectors see only LoadingThread.
        val threadIdToOpen = if (thread != null) null else ThreadOpenState.NewThread
        threadState.value = threadIdToOpen
        thread?.let {
            threadState.value = ThreadOpenState.LoadingThread
            // Reset before the open starts, so an earlier failure is not shown for the new thread.
            errorState.value = false
            viewModelScope.launch(block = ThreadOpenCoroutine(this, it, null))
        }
    }

    fun refreshThread() {
        viewModelScope.launch(block = RefreshThreadCoroutine(this, null))
    }

    /**
     * Takes the flags with these ids off their messages. Each refusal is reported on loadingState
     * as a failed operation; when all went through, the thread's events close the remove-flag sheet
     * (ThreadEventHandler) and the thread is reloaded.
     */
    fun removeMessageFlag(messageFlagIds: List<String>) {
        viewModelScope.launch {
            // Every id is tried in turn, even after a refusal, and count gives the number refused.
            // Three ids with one refused give 1 and a single ShowError; an empty list counts 0 and
            // takes the success path.
            val failed = messageFlagIds.count {
                messagesThreadRepository.removeMessageFlag(it) !is app.network.RepoSuccess
            }
            if (failed > 0) {
                loadingState.emit(com.branelor.chat.ui.ChatViewEvent.ShowError(com.branelor.chat.ui.ChatViewEvent.ErrorType.ERROR_OPERATION))
            } else {
                // On success, OperationDone goes to both loadingState and deleteState, and then
                // the thread reloads.
                loadingState.emit(com.branelor.chat.ui.ChatViewEvent.OperationDone)
                deleteState.emit(com.branelor.chat.ui.ChatViewEvent.OperationDone)
                refreshThread()
            }
        }
    }

    /** Taps on ContactsAdapter's recipient rows. */
    val events = MutableSharedFlow<chat.list.RecipientSelected>(extraBufferCapacity = 1)

    /**
     * Each tap flips the recipient's selection: a selection is refused (threadSelection gets the
     * error) once maxParticipants recipients are picked.
     */
    private val recipientTaps = viewModelScope.launch {
        // Launched during construction; events is declared above this property, so it is already
        // initialized when collection starts.
        events.collect { (_, recipient) ->
            if (recipient.isSelected) {
                deselectRecipient(recipient)
            } else {
                // Cleared on every selection attempt, including one that is refused.
                sendingFlag.value = false
                // With maxParticipants 5 and 5 recipients picked, a sixth tap is refused. When the
                // flag value falls back to Int.MAX_VALUE, no tap is refused.
                if (selectedRecipientsState.value.size >= maxParticipants.value) {
                    threadSelection.value = Event(R.string.error_please_try_again, false)
                } else {
                    updateSelectedRecipients(listOf(recipient))
                }
            }
        }
    }
}
