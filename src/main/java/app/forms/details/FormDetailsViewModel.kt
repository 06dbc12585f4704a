package app.forms.details

import answers.AnswerStore
import answers.AnswerUpdate
import android.os.Parcelable
import android.os.Bundle
import app.media.DataEvent
import survey.SurveyQuestion
import questions.FileUploadQuestion
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.chat.util5.ChatUtils
import app.remote.ApiCallHandler
import app.telemetry.TelemetryAdapter
import app.ui4.NavigationViewModel
import com.branelor.media.formsv2.details.models.FormV2UI
import datetime.DateTimeSupport
import domain.FormUseCase
import extensions.isSuccess
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import mapping.ModelMapper
import result.Success
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Holds the state of the form details screen: the form passed as the "form" navigation argument,
 * its loaded elements, loading and submit flags, the brand, and the timestamp used as signedAt.
 */
class FormDetailsViewModel(
    private val mapper: ModelMapper,
    private val getSchoolBranding: ApiCallHandler,
    private val getFormV2ElementsUseCase: FormUseCase,
    private val submitFormV2UseCase: FormUseCase,
    private val getFormV2BrandUseCase: TelemetryAdapter,
    savedStateHandle: SavedStateHandle
) : NavigationViewModel() {

    val formUi: FormV2UI

    val description = MutableLiveData<String>()

    var isFormLoaded = false
    var isSubmitting = false

    private val formMutable = MutableStateFlow<List<Any>>(emptyList())
    val form = formMutable

    private val closeDateMutable = MutableLiveData<List<QuestionAnswerPair>>()
    val closeDate = closeDateMutable
    internal val errorMutable = MutableLiveData<List<String>?>(emptyList())
    val error = errorMutable
    internal val loadingMutable = MutableLiveData<List<Any>>(emptyList())
    val loading = loadingMutable
    internal val submitMutable = MutableLiveData<Boolean>()
    val submitState = submitMutable
    internal val brandMutable = MutableLiveData<Any?>()
    val brand = brandMutable

    private val isSubmittingFlow = MutableStateFlow(false)
    val isSubmittingState = isSubmittingFlow

    private val isLoadingFlow = MutableStateFlow(false)
    val isLoadingState = isLoadingFlow
    internal val answersFlow = MutableSharedFlow<Map<String, Any>>()
    val answers = answersFlow

    val date = MutableLiveData<Any>()

    private val errorFlow = MutableStateFlow<String?>(null)
    val errorState = errorFlow

    private val answerCache = ArrayMap<String, Any>(0)
    var signedAt = ""

    /** When the form was opened (server time format), sent with the answers. */
    var viewedAt = ""

    /** Sends the answers (FormAnswersSubmitter), under the e-mail address the signer verified. */
    val submitFormUseCase = FormSubmitUseCase(submitFormV2UseCase) { validatedEmail.orEmpty() }

    private val eventsFlow = MutableSharedFlow<Any>()
    val events = eventsFlow
    private val formCache = AccessibilityHolder(HashMap())
    val scroll = MutableSharedFlow<Boolean>()
    val answerLimit = 10
    val maxSignatureLength = 200

    var signatureName: String? = null
    var signatureEmail: String? = null

    init {
        // Reads the navigation arguments of the details screen from the saved state.
        if (!savedStateHandle.contains("form")) {
            // "form" has no default value, so building this view model without it fails at once.
            throw IllegalArgumentException("Required argument \"form\" is missing and does not have an android:defaultValue")
        }
        // A saved-state value can only hold a Parcelable or Serializable object, so this check
        // fails early for any other form type.
        if (!Parcelable::class.java.isAssignableFrom(FormV2UI::class.java) &&
            !Serializable::class.java.isAssignableFrom(FormV2UI::class.java)
        ) {
            throw UnsupportedOperationException(
                FormV2UI::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        val formArg = savedStateHandle.get<FormV2UI>("form")
            ?: throw IllegalArgumentException("Argument \"form\" is marked as non-null but was passed a null value")
        // An absent optional flag defaults to false, but a key that is present with a null value
        // is rejected.
        val sourceNewForm: Boolean = if (savedStateHandle.contains("sourceNewForm")) {
            savedStateHandle.get<Boolean>("sourceNewForm")
                ?: throw IllegalArgumentException("Argument \"sourceNewForm\" of type boolean does not support null values")
        } else {
            false
        }
        val moreSection: Boolean = if (savedStateHandle.contains("moreSection")) {
            savedStateHandle.get<Boolean>("moreSection")
                ?: throw IllegalArgumentException("Argument \"moreSection\" of type boolean does not support null values")
        } else {
            false
        }
        val args = FormDetailsFragmentArgs(formArg, sourceNewForm, moreSection)

        // Loading is switched on before the load starts so the progress state shows until
        // loadForms turns it off.
        setLoading(true)
        formUi = args.form
        // Both flags still hold their initial false here, so construction always starts a load.
        if (!isFormLoaded && !isSubmitting) {
            loadForms(formUi = formUi)
        } else {
            setLoading(false)
        }

        onLanguageChange(formUi = formUi)
        val hasDescription = MutableLiveData<Boolean>()
        val hasDueDate = MutableLiveData<Boolean>()

        hasDescription.value = ChatUtils.isNotEmpty(formUi.description)
        hasDueDate.value = ChatUtils.isNotEmpty(formUi.closeDate)

        val cal: Calendar = Calendar.getInstance()
        cal.timeZone = TimeZone.getDefault()
        DateTimeSupport.prepare()

        val currentDate = cal.time
        // Pattern with milliseconds and a numeric zone offset, e.g. "+0100" for one hour ahead of
        // UTC. signedAt is captured once, when the view model is built, not when the user signs.
        val FORMAT_SERVER_TIME = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            Locale.US
        ).format(currentDate)

        signedAt = FORMAT_SERVER_TIME
        viewedAt = FORMAT_SERVER_TIME
    }

    /**
     * Clears any previous error before the request. On success the element list is replaced and
     * the form is marked loaded. On failure the previous list is kept and only the flag is
     * cleared. Loading is turned off in both cases.
     */
    private fun loadForms(formUi: FormV2UI) {
        viewModelScope.launch {
            errorFlow.value = null
            val result = getFormV2ElementsUseCase.getFormElements(formUi.uniqueId)
            if (result.isSuccess()) {
                // Assumes a successful result always carries a list.
                @Suppress("UNCHECKED_CAST")
                formMutable.value = (result as Success<*>).result as List<Any>
                isFormLoaded = true
            } else {
                isFormLoaded = false
            }
            setLoading(false)
        }
    }

    /**
     * The brand comes in asynchronously, so brand stays null until this call returns.
     */
    private fun onLanguageChange(formUi: FormV2UI) {
        viewModelScope.launch {
            brandMutable.value = getFormV2BrandUseCase.getBrand(formUi.uniqueId)
        }
    }

    /**
     * Resets the submission state and clears the cached answers and questions.
     */
    fun clearForm() {
        // Only the flags and both caches are reset here. The element list in form and the loading
        // state are left as they are.
        isSubmittingFlow.value = false
        isSubmitting = false
        isFormLoaded = false
        answerCache.clear()
        formCache.items.clear()
    }

    /**
     * Sets the loading state
     */
    fun setLoading(loading: Boolean) {
        isLoadingFlow.value = loading
    }

    /** Whether the form's elements are loading; the screen's progress indicator follows it. */
    val isLoading: StateFlow<Boolean>
        get() = isLoadingFlow

    /** The form's elements as the question list shows them. */
    val formQuestions: StateFlow<List<Any>>
        get() = formMutable

    /** The form's questions (its elements without the other rows), as the exit check reads them. */
    val questions: StateFlow<List<SurveyQuestion>> =
        formMutable.map { elements -> elements.filterIsInstance<SurveyQuestion>() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The list position the screen scrolls to, such as the first unanswered required question; -1 for none. */
    val scrollPosition = MutableStateFlow(-1)

    /** Asks the screen once to scroll its list back to the top. */
    val scrollToTopEvent = MutableLiveData<DataEvent<Unit>>()

    /** A message the screen shows once as a toast. */
    val toastMessage = MutableLiveData<String>()

    /** Whether the screen's app bar is expanded. */
    val appBarExpanded = MutableLiveData<Boolean>()

    /** The position of a question whose row must be bound again, handed out once. */
    val questionChangedEvent = MutableLiveData<DataEvent<Int>>()

    /**
     * Asks the screen once to open the e-signature e-mail step (FormDetailsObserver, true): a
     * disclosure was approved while the signer's e-mail is not verified yet.
     */
    val emailValidationEvent = MutableLiveData<DataEvent<Boolean>>()

    /** Fires when the signer's name or e-mail changed, so every signature row is bound again. */
    val signatureChanges = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** A question replaced by a new copy (an answer or attachment changed), for its row alone. */
    val updatedQuestion = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    /** The download state of each attachment of the form, by attachment URL. */
    val attachmentsState = MutableStateFlow<Map<String, Any>>(emptyMap())

    /** The last attachment whose download finished. */
    val downloadedAttachment = MutableLiveData<Any>()

    /** The last image the user picked for a file upload question. */
    val selectedImage = MutableLiveData<Any>()

    /** The most files a file upload question takes. */
    val maxAttachments = 5

    /** The e-signature disclosure approval time of each question, by question id. */
    private val approvals = HashMap<String, String>()

    /** The e-mail address the signer verified with a one-time code; null until verified. */
    var validatedEmail: String? = null
        private set

    /** Loads the form's elements unless they are loaded or a submit is running. */
    fun loadForm(form: FormV2UI) {
        if (!isFormLoaded && !isSubmitting) {
            setLoading(true)
            loadForms(formUi = form)
        }
    }

    /** Binds every question row again, with the answers and signer details held now. */
    fun refreshForm() {
        formMutable.value = formMutable.value.toList()
    }

    /**
     * The e-signature disclosure was approved ("Approved" result: approvedAt, questionId,
     * questionPosition): the approval time becomes the signing time, and the question's row is
     * bound again.
     */
    fun onApproved(bundle: Bundle) {
        val approvedAt = bundle.getString("approvedAt").orEmpty()
        val questionId = bundle.getString("questionId").orEmpty()
        if (approvedAt.isNotEmpty()) {
            approvals[questionId] = approvedAt
            signedAt = approvedAt
            // A signed submit needs the signer's verified e-mail: it is asked for once, after the first approval.
            if (validatedEmail == null) emailValidationEvent.value = DataEvent(true, false)
        }
        // The disclosure screen hands the position back as the text it was given.
        val position = bundle.getString("questionPosition")?.toIntOrNull() ?: bundle.getInt("questionPosition", -1)
        if (position >= 0) {
            questionChangedEvent.value = DataEvent(position, false)
        }
        setLoading(false)
    }

    /** The disclosure approval time of a question, null while not approved. */
    fun approvedAt(questionId: String): String? = approvals[questionId]

    /**
     * The signer's e-mail check ("EmailValidation" result: otp_validated, otp_email): a verified
     * address is kept and the form bound again; a failed check changes nothing.
     */
    fun onEmailValidated(bundle: Bundle) {
        if (bundle.getBoolean("otp_validated")) {
            validatedEmail = bundle.getString("otp_email").orEmpty()
            refreshForm()
            signatureChanges.tryEmit(Unit)
        }
    }

    /** The file upload question whose add button was tapped last; picked files go to it. */
    var uploadTarget: FileUploadQuestion? = null

    /** The image [onImageSelected] took last: the fragment's relay of [selectedImage] hands it again to each new view. */
    private var takenImage: Any? = null

    /**
     * An image picked for a file upload question: it is attached to the question whose add button
     * was tapped, while the question has room, and that question's row is bound again.
     */
    fun onImageSelected(image: Any) {
        val question = uploadTarget ?: return
        if (image === takenImage) return
        takenImage = image
        if (question.files.size < maxAttachments) {
            question.files.add(image)
            updatedQuestion.tryEmit(question)
        }
    }

    /** Whether the signer agreed to the e-signature's source disclosure (the "Approved" result, app.actions.SwitchingInvoker case 16). */
    var sourceDisclosureAgreement = false

    /** The e-signature approvals recorded (SwitchingInvoker case 16): each one's time becomes its question's approval and the signing time. */
    val answerUpdates: MutableList<AnswerUpdate> = object : ArrayList<AnswerUpdate>() {
        override fun add(element: AnswerUpdate): Boolean {
            approvals[element.questionId.toString()] = element.value
            signedAt = element.value
            return super.add(element)
        }
    }

    /** The answers held now, by question (SwitchingInvoker case 17). */
    val answerStore: AnswerStore get() = AnswerStore(answerCache)
}
