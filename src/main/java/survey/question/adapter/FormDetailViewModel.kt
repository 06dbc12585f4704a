/*
 * Holds the form screen's shared state: the question list as a state flow, the submit flag, answer
 * events, and two mutable maps of answers and selected options keyed by question id. The listeners
 * write into the maps and send answers through saveAnswer. FormQuestionsLoader reads the maps,
 * rewrites questionsState and calls setSubmitEnabled.
 */
package survey.question.adapter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.answers.AnswerUi
import app.answers.QuestionUI
import app.ui4.NavigationViewModel
import com.branelor.forms.ui.models.FormItemUI
import coroutines.resume.GetFormsUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import branelor.mappers.ModelMappers
import app.answers.AnswerUI
import app.answers.ChoiceUi
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.answers.DateTimeType
import app.answers.QuestionConfigUI
import app.answers.QuestionType
import com.branelor.forms.ui.details.Error
import com.branelor.forms.ui.details.ErrorUI
import com.branelor.forms.ui.details.Event
import com.branelor.forms.ui.details.FormDetailState
import com.branelor.forms.ui.details.Loading
import com.branelor.forms.ui.details.Successful
import com.branelor.rooms.forms.provider.repository.remote.api.models.AnswersDTO
import com.branelor.rooms.forms.provider.repository.remote.api.models.FormDTO
import com.branelor.rooms.forms.provider.repository.remote.api.models.FormSubmitAnswersDTO
import kotlinx.coroutines.flow.StateFlow
import java.io.IOException

class FormDetailViewModel(
    private val getSeenAtUseCase: GetFormsUseCase,
    private val getFormElementUseCase: GetFormsUseCase,
    private val submitFormAnswersUseCase: GetFormsUseCase,
    private val mapper: ModelMappers,
    private val analytics: AnalyticsTracker,
) : NavigationViewModel() {
    var formItem: FormItemUI? = null

    private val _questionsState = MutableStateFlow<List<QuestionUI>>(emptyList())
    /**
     * Exposed as the mutable flow itself, so the loader can update it directly.
     */
    val questionsState = _questionsState

    private val _submitEnabledState = MutableStateFlow(false)
    val submitEnabledState = _submitEnabledState

    /**
     * Created without replay or buffer, so emit waits for active collectors, and an answer saved
     * while nobody collects is dropped.
     */
    private val _answerEvents = MutableSharedFlow<AnswerUi>()

    private val _selectedAnswerIdState = MutableLiveData<String>()
    val selectedAnswerIdState = _selectedAnswerIdState

    val answerEvents: SharedFlow<AnswerUi> = _answerEvents

    private val _answersById = HashMap<String, AnswerUi>()
    /**
     * Returns the same map, not a copy, so writes by callers change the view model's state.
     */
    val answersById: HashMap<String, AnswerUi> get() = _answersById

    private val _optionsByQuestionId = HashMap<String, List<AnswerUi>>()
    val optionsByQuestionId: HashMap<String, List<AnswerUi>> get() = _optionsByQuestionId

    private val _selectOption = MutableLiveData<String>()

    var selectedOption: String = ""
        private set

    /**
     * The assignment runs inside a coroutine on viewModelScope, so selectedOption changes when
     * that coroutine runs rather than strictly at the call.
     */
    fun selectOption(answerId: String) {
        viewModelScope.launch {
            selectedOption = answerId
        }
    }

    /**
     * The stored single answer of each question (a text, date or scale answer, or the one option
     * picked), by question id.
     */
    val answers = HashMap<String, AnswerUI>()

    /** The e-signature disclosures accepted on this form, one per signature question. */
    val answerSet = LinkedHashSet<app.answers.ESignatureAcceptance>()

    /** The options picked for each multiple choice question, by question id. */
    val multipleAnswers = HashMap<String, List<AnswerUI>>()

    /** The single answers under the name the option rows read them by. */
    val answerByQuestion: HashMap<String, AnswerUI> get() = answers

    /** The picked options under the name the checkbox rows read them by. */
    val answersByQuestion: HashMap<String, List<AnswerUI>> get() = multipleAnswers

    init {
        // The rows hand a picked option, a slider value or a date over as an answer event; it is kept
        // where the answer check and the submit read it, and the answers are checked again (submit is
        // enabled once every required question is answered).
        viewModelScope.launch {
            _answerEvents.collect {
                keepAnswer(it)
                FormQuestionsLoader(this@FormDetailViewModel).load()
            }
        }
    }

    /**
     * Keeps [answer]: the option of a single choice question replaces its pick, that of a multiple choice
     * one is added to its picks or taken off them (the rows read the picks back from answers and
     * multipleAnswers); any other answer is the question's answer.
     */
    private fun keepAnswer(answer: AnswerUi) {
        val id = answer.questionId
        val option = answer.optionId
        when (questionsState.value.firstOrNull { it.id == id }?.questionType) {
            QuestionType.S_OPTION -> if (option != null) {
                optionsByQuestionId[id] = listOf(answer)
                answers[id] = AnswerUI(elementId = id, elementChoiceId = option)
            }
            QuestionType.M_OPTION -> if (option != null) {
                val picked = optionsByQuestionId[id].orEmpty()
                val now = if (picked.any { it.optionId == option }) picked.filterNot { it.optionId == option } else picked + answer
                if (now.isEmpty()) optionsByQuestionId.remove(id) else optionsByQuestionId[id] = now
                keepPicks(id)
            }
            else -> answersById[id] = answer
        }
    }

    /** Keeps the picks of multiple choice question [id] (optionsByQuestionId) where the rows and the answer check read them. */
    private fun keepPicks(id: String) {
        val now = optionsByQuestionId[id].orEmpty()
        if (now.isEmpty()) {
            multipleAnswers.remove(id)
            answersById.remove(id)
        } else {
            multipleAnswers[id] = now.map { AnswerUI(elementId = id, elementChoiceId = it.optionId.orEmpty()) }
            answersById[id] = now.last()
        }
    }

    /** A checkbox pick toggled question [id]'s picks (FormDetailOptionClickListener action 0): kept, then the answers are checked again. */
    fun checkPicks(id: String) {
        keepPicks(id)
        FormQuestionsLoader(this).load()
    }

    fun saveAnswer(answer: AnswerUi) {
        viewModelScope.launch {
            _answerEvents.emit(answer)
        }
    }

    fun setSubmitEnabled(enabled: Boolean) {
        _submitEnabledState.value = enabled
    }

    // The rooms form screen (RoomsFormsDetailsFragment): what it shows, its one-off events, the
    // permission error (a refused load), the submit button and a message to toast.
    private val _formState = MutableStateFlow<FormDetailState>(Loading)
    val formState: StateFlow<FormDetailState> = _formState

    private val _event = MutableSharedFlow<Event>()
    val event: SharedFlow<Event> = _event

    private val _formError = MutableSharedFlow<Boolean>()
    val formError: SharedFlow<Boolean> = _formError

    val submitEnabled: LiveData<Boolean> = submitEnabledState.asLiveData()

    private val _errorMessage = MutableStateFlow<Int?>(null)
    val errorMessage: StateFlow<Int?> = _errorMessage

    /** Keeps the opened form and loads its questions (a failed load becomes an Error state). */
    fun updateAndLoadFormItem(form: FormItemUI) {
        formItem = form
        viewModelScope.launch {
            _formState.value = Loading
            val response = try {
                getFormElementUseCase.getFormElements(form.id)
            } catch (e: IOException) {
                _formState.value = Error(ErrorUI.Unknown)
                return@launch
            }
            val elements = response.body()?.data
            if (!response.isSuccessful || elements == null) {
                // The screen opens the permission dialog itself for a 403 state.
                _formState.value = Error(ErrorUI.Connection(response.code().toString()))
                return@launch
            }
            val questions = elements.sortedBy { it.attributes?.position ?: 0 }
                .map { toQuestion(it, elements.size) }
            questionsState.value = questions
            _formState.value = Successful(questions)
        }
    }

    /** Loads the opened form's questions again (the retry of a failed load). */
    suspend fun loadFormQuestions() {
        formItem?.let { updateAndLoadFormItem(it) }
    }

    /**
     * One form element as a question row: its type from elementType, text rules from its description, the
     * required mark, the dropdown setting and the choices as the element holds them.
     */
    private fun toQuestion(element: FormDTO, total: Int): QuestionUI {
        val attributes = element.attributes
        val typeName = attributes?.elementType.orEmpty()
        val type = QuestionType.values().firstOrNull { it.name.equals(typeName, ignoreCase = true) }
            ?: when (typeName.uppercase()) {
                "SINGLE_CHOICE" -> QuestionType.S_OPTION
                "MULTIPLE_CHOICE" -> QuestionType.M_OPTION
                "SHORT_ANSWER" -> QuestionType.T_ANSWER
                else -> QuestionType.T_ANSWER
            }
        val config = QuestionConfigUI(
            description = attributes?.description.orEmpty(),
            requiredAnswer = element.required == true,
            characterNoLimit = Int.MAX_VALUE,
            dateTimeType = DateTimeType.DATE_TIME,
            dropdown = element.dropdown == true,
            leftLabel = "",
            rightLabel = "",
            questionQuantity = total,
            upperBound = 0,
        )
        return QuestionUI(
            id = element.id.orEmpty(),
            title = attributes?.title ?: attributes?.name.orEmpty(),
            position = attributes?.position ?: 0,
            questionType = type,
            config = config,
            options = element.choices.orEmpty().map { ChoiceUi(it.id.orEmpty(), it.position ?: 0, it.title.orEmpty(), false) },
            total = total,
        )
    }

    /**
     * Checks the answers (FormQuestionsLoader flags the missing ones) and sends them; a sent form
     * leaves the screen.
     */
    fun submitAnswers() {
        val form = formItem ?: return
        FormQuestionsLoader(this).load()
        if (questionsState.value.any { it.showError }) return
        viewModelScope.launch {
            _errorMessage.value = null
            _formState.value = Loading
            val answers = questionsState.value.flatMap { question ->
                // A choice question sends its picked options, any other its answer.
                val options = optionsByQuestionId[question.id].orEmpty().map { AnswersDTO(elementId = question.id, optionId = it.optionId) }
                val answer = answersById[question.id]
                options.ifEmpty { listOfNotNull(answer?.let { AnswersDTO(elementId = question.id, optionId = it.optionId, value = it.answerText) }) }
            }
            val code = try {
                submitFormAnswersUseCase.submitFormAnswers(form.id, FormSubmitAnswersDTO(form.id, answers)).code()
            } catch (e: IOException) {
                0
            }
            _formState.value = Successful(questionsState.value)
            when {
                code in 200..299 -> _event.emit(Event.NavigateFromSurveys)
                // A refused submit opens the permission dialog, which leaves the form.
                code == 403 -> _formError.emit(true)
                else -> _errorMessage.value = R.string.error_please_try_again
            }
        }
    }

    /** Leaves the form (home when opened from the surveys list). */
    fun navigateFromSurveys() {
        viewModelScope.launch { _event.emit(Event.NavigateFromSurveys) }
    }

    /** Opens the signature sheet for the e-signature question [questionId] at [questionPosition]. */
    suspend fun openSignature(questionId: String, questionPosition: Int) {
        _event.emit(Event.NavigateToESignatureBottomSheet(questionId, questionPosition))
    }

    /** Drops the answers given so far and leaves the form. */
    fun clearView() {
        answersById.clear()
        optionsByQuestionId.clear()
        answers.clear()
        multipleAnswers.clear()
        navigateFromSurveys()
    }
}
