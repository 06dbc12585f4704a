/*
 * Holds the state of one assignment screen as LiveData and flows that the view observes. It
 * compares the typed text and the attachment list against a saved draft to decide whether
 * submitting is enabled. It exposes one-shot events through buffered shared flows and a DataEvent
 * LiveData. It also moves to the submission history screen, using the values held in the
 * assignment state.
 */
package app.assignment.listeners

import app.assignment.model.Submission
import app.glue.CacheStore
import mapper.AttachmentMapper
import assignments.AssignmentsRepository
import app.assignments.submit.SubmitAssignmentUseCase
import app.chat.repository2.ChatRepositoryImpl
import app.chat.send.CreateChatThreadUseCase
import app.chat.send.ReactionIcons
import app.media.DataEvent
import app.support.Cache
import app.auth.GetAuthUserUseCase
import app.ui4.NavigationViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import attachments.usecase.AttachmentUseCase
import android.app.Application
import com.branelor.submit.R
import com.branelor.submit.assignment.AssignmentUI
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import androidx.lifecycle.map
import model.Assignment
import result.SendResultFailure
import rooms.classes.ClassRepositoryImpl
import session.toUserFlow

class FeedbackViewModel(
    private val application: Application,
    private val submitAssignmentUseCase: SubmitAssignmentUseCase,
    private val classesRepository: ClassRepositoryImpl,
    private val messageThreadRepository: ChatRepositoryImpl,
    private val createChatThreadUseCase: CreateChatThreadUseCase,
    private val sendMessageUseCase: ReactionIcons,
    private val mapper: AttachmentMapper,
    internal val deleteAttachmentUseCase: AttachmentUseCase,
    private val assignmentsRepository: AssignmentsRepository,
    private val getRoomsUser: CacheStore,
    getAuthUser: GetAuthUserUseCase
) : NavigationViewModel() {

    /**
     * Only updateSubmitEnabled writes this, so it stays stale until that method is called after
     * each text or attachment change.
     */
    private val _canSubmit = MutableLiveData<Boolean>()
    val canSubmit: LiveData<Boolean> = _canSubmit

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading
    private val _selectedTab = MutableLiveData<Int>()
    val selectedTab: LiveData<Int> = _selectedTab

    /**
     * With replay 0, a collector that subscribes late never sees past events. The single extra
     * slot lets an emit succeed with no collector waiting. When that slot is full, the newer value
     * is dropped and the older one is kept.
     */
    private val submitEventFlow: MutableSharedFlow<String?> = MutableSharedFlow(
        replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_LATEST
    )

    val submitEvents = submitEventFlow.asSharedFlow()

    private val _assignmentState = MutableStateFlow(AssignmentUI())
    /**
     * The LiveData mirrors the state flow only while it has an active observer, so its value is
     * null until then.
     */
    val assignmentLiveData = _assignmentState.asLiveData()

    private val _attachmentsState = MutableLiveData<List<com.branelor.attachments.ui.models.AttachmentUI>>()

    /**
     * The title starts as the generic assignment string resource until something replaces it.
     */
    private val _titleState = MutableStateFlow(application.getString(R.string.assignment))
    val titleLiveData = _titleState.asLiveData()

    private val _submissionType = MutableLiveData<AssignmentStatus>(AssignmentStatus.TurnIn)

    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?> = _error

    /**
     * The text is written through this mutable holder and read through the read-only view below. A
     * null value counts as empty text.
     */
    private val submissionText = MutableLiveData<String>()
    private val _submissionText: LiveData<String> = submissionText

    /** The typed response, as the submit screen's text field writes it. */
    val responses: MutableLiveData<String> get() = submissionText

    private val _draftState = MutableStateFlow<List<Attachment>>(emptyList())
    val draftLiveData = _draftState.asLiveData()

    /** The draft's attachments as removeAttachmentContinuation edits them. */
    internal val draftState: MutableStateFlow<List<Attachment>> get() = _draftState

    /**
     * This is the saved baseline that the current text and attachments are compared against.
     */
    private var draft = Submission()

    private val _uiEvent = MutableLiveData<DataEvent<Boolean>>()
    val uiEvent: LiveData<DataEvent<Boolean>> = _uiEvent

    private val _navigation = MutableLiveData<Int>()
    val navigation: LiveData<Int> = _navigation

    private val submitResultFlow: MutableSharedFlow<String?> = MutableSharedFlow(
        replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_LATEST
    )

    /**
     * The user flow is collected lazily from the first subscriber until viewModelScope is
     * cancelled. It reads null until a user is emitted.
     */
    private val currentUser = toUserFlow(getAuthUser())
        .stateIn(scope = viewModelScope, started = SharingStarted.Lazily, initialValue = null)

    private val _selectedPosition = MutableLiveData<Int>(-1)
    val selectedPosition: LiveData<Int> = _selectedPosition

    init {
        MutableLiveData<Any>()
    }

    private val _isSubmitting = MutableLiveData<Boolean>(false)
    val isSubmitting: LiveData<Boolean> = _isSubmitting

    /** One-shot screen events; like submitEvents, a late collector misses earlier ones. */
    private val eventFlow = MutableSharedFlow<FeedbackEvent>(extraBufferCapacity = 1)
    val events = eventFlow.asSharedFlow()

    /** What the view screen shows (AssignmentStateCollector): a message, or a message and leave. */
    private val actionFlow = MutableSharedFlow<MemberAddedEvent>(extraBufferCapacity = 1)
    val actions = actionFlow.asSharedFlow()

    /** How a submission ended (SubmitAssignmentCollector, kind 0, shows it). */
    private val submissionEventFlow = MutableSharedFlow<SubmissionEvent>(extraBufferCapacity = 1)
    val submissionEvents = submissionEventFlow.asSharedFlow()

    /** A signal to load the assignment again (RefreshAssignmentCoroutine sends it). */
    val refreshEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** The assignments repository, as FetchAssignmentCoroutine fetches through it. */
    internal val repository: AssignmentsRepository get() = assignmentsRepository

    /** The class repository and the thread use case, as submitAssignmentContinuation reads them. */
    internal val classRepository: ClassRepositoryImpl get() = classesRepository
    internal val chatThreadUseCase: CreateChatThreadUseCase get() = createChatThreadUseCase

    /** The submit events' sink, as observeContinuation emits on it. */
    internal val submitEventSink: MutableSharedFlow<String?> get() = submitEventFlow

    /** What the assignment screens do next: open the teacher's chat, or leave the screen. */
    sealed class FeedbackEvent {
        data class OpenTeacherMessageTo(val chatId: String, val teacherIds: Array<String>) : FeedbackEvent()
        object NavigateBack : FeedbackEvent()
    }

    /** The assignment screens' context, for their texts. */
    val context: android.content.Context get() = application

    /** The assignment on screen, rebuilt from every load. */
    val assignment: MutableStateFlow<AssignmentUI> get() = _assignmentState

    /** The typed response (the same holder the text field writes). */
    val response: MutableLiveData<String> get() = submissionText

    /** The work as last loaded or submitted. */
    var submission = Submission()

    val submitButtonState = MutableLiveData<SubmitButtonState>()
    val turnedIn = MutableLiveData<Boolean>()
    val submissionMessage = MutableLiveData<String>()
    val locked = MutableLiveData<Boolean>()

    /** The signed-in user, null until known. */
    val classInfo: kotlinx.coroutines.flow.StateFlow<app.model.ClassInfo?> get() = currentUser

    /** Shows the string resource [messageRes] as the screen's error (the view screen's errors, the submit screen's errorMessage). */
    fun showError(messageRes: Int) {
        _error.value = application.getString(messageRes)
        _errorMessage.value = MessageEvent(res = messageRes)
    }

    /** The attachments added to the response and not yet submitted: the draft's. */
    val newAttachments: MutableStateFlow<List<com.branelor.attachments.ui.models.AttachmentUI>> get() = _draftState

    /** The same list as the submit screen's observer adds picked files and links to it. */
    val fileUris: MutableStateFlow<List<com.branelor.attachments.ui.models.AttachmentUI>> get() = _draftState

    /** Drops an added attachment again (a file is deleted on the platform too, removeAttachmentContinuation). */
    fun removeAttachment(attachment: com.branelor.attachments.ui.models.AttachmentUI) {
        viewModelScope.launch { removeAttachmentContinuation(attachment) }
    }

    init {
        // Submitting follows every change of the added attachments.
        viewModelScope.launch { _draftState.collect { updateSubmitEnabled() } }
    }

    /** Back on the assignment screens: the fragment pops itself off the back stack. */
    fun cancel() {
        eventFlow.tryEmit(FeedbackEvent.NavigateBack)
    }

    // Submitting is possible once the text or the attachments differ from the saved draft.
    fun updateSubmitEnabled() {
        // For example, with draft text "Hi", typing "Hi!" gives true, and going back to "Hi" with
        // equal attachment lists gives false. The lists are compared element by element, in order.
        _canSubmit.value = draft.text != (_submissionText.value ?: "") ||
                draft.attachments != _draftState.value
    }

    fun postMessage(message: String) {
        viewModelScope.launch {
            // The message waits in the teacher's thread of the class (found, or created when there is
            // none yet) for the worker that the screen enqueues with its id.
            val assignment = _assignmentState.value
            val sender = (getRoomsUser.execute() as? result.Success)?.data ?: return@launch
            if (assignment.teacher.userId.isEmpty()) return@launch
            val participants = listOf(assignment.teacher.userId)
            val thread = (createChatThreadUseCase.find(assignment.classroomId, participants) as? app.network.RepoSuccess)?.data?.takeIf { it.id.isNotEmpty() }
                ?: (createChatThreadUseCase.create(assignment.classroomId, participants) as? app.network.RepoSuccess)?.data
                ?: return@launch
            sentMessageIdFlow.emit(sendMessageUseCase(thread.id, message, emptyList(), sender))
        }
    }

    private val sentMessageIdFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /** The delivery ids of the messages saved for the teacher's thread, each to be posted by a worker. */
    val sentMessageIds = sentMessageIdFlow.asSharedFlow()

    fun loadAssignment(assignmentId: String) {
        // A repeat call for the id already held returns at once without launching anything.
        if (_assignmentState.value.id == assignmentId) return
        viewModelScope.launch {
            _loading.value = true
            val result = assignmentsRepository.getAssignment(assignmentId)
            _loading.value = false
            val assignment = result.data
            if (result !is SendResultFailure || assignment == null) {
                _error.value = application.getString(2132017823)
                return@launch
            }
            val ui = AssignmentUiMapper.toAssignmentUI(assignment, application)
            submission = Submission(assignment.studentSubmission.id, assignment.studentSubmission.content.response)
            submissionText.value = submission.response
            _assignmentState.value = ui
            _titleState.value = ui.title
            _attachmentsState.value = ui.attachments
            locked.value = assignment.locked
            turnedIn.value = assignment.studentSubmission.turnedIn
            val feedback = ui.submission.feedback
            eventFlow.tryEmit(
                UiEvent.OnAssignmentLoaded(
                    ui.instructions.ifEmpty { ui.description }.ifEmpty { null },
                    ui.attachments,
                    feedback,
                    FeedbackViewDetails(ui.teacher.fullName, ui.submission.grade, ui.submission.gradedAt).takeIf { feedback.isNotEmpty() }
                )
            )
        }
    }

    // The assignment view screen (ViewAssignmentFragment) reads the loaded assignment through these.

    private val _successEvent = MutableLiveData<DataEvent<Boolean>>()

    /** An upload was removed: the screen loads the assignment again. */
    val successEvent: LiveData<DataEvent<Boolean>> = _successEvent

    /** The latest file of the student's submitted work. */
    val uploads: LiveData<com.branelor.attachments.ui.models.AttachmentUI> =
        _assignmentState.mapNotNull { it.submission.content.attachments.lastOrNull() }.asLiveData()

    /** Removes the uploaded file [id] from the submission; the screen is then reloaded. */
    fun onRemovedUpload(id: String, @Suppress("UNUSED_PARAMETER") url: String) {
        viewModelScope.launch {
            if (deleteAttachmentUseCase("assignments", listOf(id)) is result.Success) {
                _assignmentState.value = AssignmentUI()
                _successEvent.value = DataEvent(true, false)
            } else {
                _error.value = application.getString(2132017823)
            }
        }
    }

    /** The teacher's feedback on the submission, as the comments list shows it. */
    val comments: LiveData<List<String>> =
        _assignmentState.map { ui -> listOfNotNull(ui.submission.feedback.takeIf { it.isNotEmpty() }) }.asLiveData()

    val feedback: kotlinx.coroutines.flow.Flow<String> =
        _assignmentState.map { it.submission.feedback }.filter { it.isNotEmpty() }.distinctUntilChanged()

    val drafts: LiveData<List<Attachment>> get() = draftLiveData

    val errors: LiveData<com.branelor.submit.assignment.Errors> =
        error.map { com.branelor.submit.assignment.Errors.Text(it.orEmpty()) }

    private val _submitState = MutableLiveData(com.branelor.submit.assignment.SubmitState.IDLE)

    /**
     * Where submitting stands: the answer to the submit confirmation, then SUBMITTING while the
     * call runs (the view screen keeps its empty view disabled meanwhile).
     */
    val submitState: LiveData<com.branelor.submit.assignment.SubmitState> = _submitState

    val attachments: LiveData<List<com.branelor.attachments.ui.models.AttachmentUI>> get() = _attachmentsState

    /** A question can go to the teacher once the assignment names one. */
    val hasQuestionEnabled: LiveData<Boolean> = _assignmentState.map { it.teacher.id.isNotEmpty() }.asLiveData()

    /** The student's submission as loaded. */
    val submissionState: LiveData<com.branelor.submit.assignment.SubmissionUI> =
        _assignmentState.map { it.submission }.asLiveData()

    fun setSelectedTab(index: Int) {
        _loading.value = false
        _selectedTab.value = index
    }

    fun showProgress() {
        // postValue may be called off the main thread, and observers receive the value later on
        // the main thread.
        _uiEvent.postValue(DataEvent(true, false))
    }

    fun submitAssignment() {
        // Nothing happens while the LiveData has no observer, because its value is null then. The
        // due date and maximum points are read directly from the state flow instead.
        assignmentLiveData.value?.let { assignment ->
            ViewSubmissionHistoryDirections(
                assignment.submission,
                _assignmentState.value.dueDate,
                _assignmentState.value.maxPoints
            ).run { navigate(this) }
        }
    }

    // The submit screen (SubmitAssignmentFragment) reads and drives these.

    /** A message for the screen: a string resource [res], or a text [msg] shown as it is. */
    data class MessageEvent(val res: Int? = null, val msg: String? = null)

    private val _errorMessage = MutableLiveData<MessageEvent>()
    val errorMessage: LiveData<MessageEvent> = _errorMessage

    private val _toastMessage = MutableLiveData<MessageEvent>()
    val toastMessage: LiveData<MessageEvent> = _toastMessage

    val isLoading: LiveData<Boolean> get() = loading

    /** The files added to the response, as the response's list shows them. */
    val attachmentItems: LiveData<List<com.branelor.attachments.ui.models.AttachmentUI>> get() = draftLiveData

    /** The due date as the screen shows it ("Due Mar 3 at 10:15 AM"), empty without one. */
    val dueDate: LiveData<String> = _assignmentState.map { it.formattedDueDate }.asLiveData()

    /** The student's submission as last loaded. */
    val submissionResult: LiveData<com.branelor.submit.assignment.SubmissionUI> get() = submissionState

    /** The screen opens the file picker for the response. */
    object OpenFileSelection : FeedbackEvent()

    fun moveToFileSelection() {
        eventFlow.tryEmit(OpenFileSelection)
    }

    /** The typed response changed; submitting follows it. */
    fun onResponseChanged(text: String) {
        submissionText.value = text
        updateSubmitEnabled()
    }

    /** The answer to the submit confirmation: APPROVED submits, CANCELLED leaves things as they are. */
    fun onSubmitConfirmed(approved: Boolean) {
        _submitState.value = if (approved) com.branelor.submit.assignment.SubmitState.APPROVED
        else com.branelor.submit.assignment.SubmitState.CANCELLED
    }

    private val _attachmentsSubmitted = MutableLiveData(false)

    /** True once the response is turned in: the files uploaded for it then belong to the submission. */
    val mutableAttachments: LiveData<Boolean> = _attachmentsSubmitted

    /**
     * Leaving the screen: the files uploaded for a response that was never turned in are deleted
     * again (uploadFileAttachmentsContinuation).
     */
    fun uploadFileAttachments() {
        viewModelScope.launch { uploadFileAttachmentsContinuation() }
    }

    /** Opens the messages with the assignment's teacher, when it names one. */
    fun openTeacherMessages() {
        val assignment = _assignmentState.value
        if (assignment.teacher.id.isEmpty()) return
        eventFlow.tryEmit(FeedbackEvent.OpenTeacherMessageTo(assignment.classroomId, arrayOf(assignment.teacher.id)))
    }

    // SubmitResponseAction (the response turned in, then a refresh) reads and drives these.

    /** The typed response. */
    val responseField: LiveData<String> get() = submissionText

    /** The files added to the response. */
    val attachmentsLiveData: kotlinx.coroutines.flow.StateFlow<List<com.branelor.attachments.ui.models.AttachmentUI>> get() = _draftState

    val loadingLiveData: MutableLiveData<Boolean> get() = _loading

    val submitUseCase: SubmitAssignmentUseCase get() = submitAssignmentUseCase

    // submitResourceContinuation (the submission posted as a resource into the teacher's thread) reads these.

    internal val chatRepository: ChatRepositoryImpl get() = messageThreadRepository

    internal val messageSender: ReactionIcons get() = sendMessageUseCase

    internal val roomsUserCache: CacheStore get() = getRoomsUser

    /** Hands a stored message's delivery id on to the worker that posts it (as postMessage does). */
    internal fun queueDelivery(deliveryId: String) {
        sentMessageIdFlow.tryEmit(deliveryId)
    }

    /** Set once the resource is posted: the screen leaves. */
    val mutableNavigation = MutableLiveData<DataEvent<Boolean>>()

    // The submit screen's click listener and observer (SubmitAssignmentClickListener, SubmitAssignmentObserver) read
    // and drive these.

    /** The signed-in user; a guardian only reads the assignment (isReadOnly). */
    val classInfoState: kotlinx.coroutines.flow.StateFlow<app.model.ClassInfo?> get() = currentUser

    val statusData: LiveData<AssignmentStatus> get() = _submissionType

    val attachmentHelper: mapper.AttachmentMapper get() = mapper

    val assignmentData: LiveData<AssignmentUI> get() = assignmentLiveData

    /** The files already on the student's submission. */
    val attachmentsData: kotlinx.coroutines.flow.StateFlow<List<com.branelor.attachments.ui.models.AttachmentUI>> =
        _assignmentState.map { it.submission.content.attachments }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The position of the submission file opened for preview, -1 for none. */
    val attachmentIndex: MutableLiveData<Int> get() = _selectedPosition

    /** The submission's status as the view screen's observer reads and colours it. */
    val mutableSubmissionType: MutableLiveData<AssignmentStatus> get() = _submissionType

    val mutableSelectedPosition: MutableLiveData<Int> get() = _selectedPosition

    /** Loads the assignment again (the view screen's observer, once a post into the teacher's thread went through). */
    fun getAssignment() {
        viewModelScope.launch { refreshState() }
    }

    /** Leaves the screen. */
    fun onCancel() = cancel()

    /** Submits without asking again (the confirmation's approval). */
    fun onSubmit() = onSubmitConfirmed(true)

    /** The post into the teacher's thread failed: the screen says so. */
    fun onRetry() = showProgress()

    /** Loads the assignment again (FetchAssignmentCoroutine). */
    suspend fun refreshState() = FetchAssignmentCoroutine(this, _assignmentState.value.id)(viewModelScope)

    /**
     * Turns the response and its files in (SubmitResponseAction); a success is signalled by the refresh. The screen's
     * wait ends with it either way, and the confirmation's answer is used up.
     */
    suspend fun submitResponse() {
        _submitState.value = com.branelor.submit.assignment.SubmitState.SUBMITTING
        SubmitResponseAction(this).run()
        _loading.value = false
        _submitState.value = com.branelor.submit.assignment.SubmitState.IDLE
    }

    init {
        // SubmitResponseAction signals a turned-in response by the refresh (RefreshAssignmentCoroutine): the
        // assignment is loaded again, the work is posted into the teacher's thread as a resource, and the screen says
        // the work is submitted.
        viewModelScope.launch {
            refreshEvents.collect {
                // The files uploaded for the response belong to the submission now.
                _attachmentsSubmitted.value = true
                refreshState()
                draft = submission
                updateSubmitEnabled()
                submitResourceContinuation(submission.submissionId)
                _navigation.value = R.string.AssignmentSubmitted
            }
        }
    }
}

/** An attachment of the response, as the draft comparison holds it. */
private typealias Attachment = com.branelor.attachments.ui.models.AttachmentUI
