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

    /** The options picked for each multiple choice question, by question id. */
    val multipleAnswers = HashMap<String, List<AnswerUI>>()

    /** The single answers under the name the option rows read them by. */
    val answerByQuestion: HashMap<String, AnswerUI> get() = answers

    /** The picked options under the name the checkbox rows read them by. */
    val answersByQuestion: HashMap<String, List<AnswerUI>> get() = multipleAnswers

    fun saveAnswer(answer: AnswerUi) {
        viewModelScope.launch {
            _answerEvents.emit(answer)
        }
    }

    fun setSubmitEnabled(enabled: Boolean) {
        _submitEnabledState.value = enabled
    }
}
