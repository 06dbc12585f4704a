package app.answers

/**
 * One element of a Rooms form as the form details screen shows it, in [position] order:
 * [questionType] picks its row, [config] holds its rules and [options] the choices of an option
 * question. The answer state is filled in while the user answers: [answer] for a text answer,
 * [selectedOptions] for an option question; [showError] and the header label
 * [questionTypeLabelRes] are set when the answers are checked before submit.
 */
data class QuestionUI(
    val id: String,
    val title: String,
    val position: Int,
    val questionType: QuestionType,
    val config: QuestionConfigUI,
    val options: List<ChoiceUi> = emptyList(),
    val answer: AnswerUi? = null,
    val selectedOptions: List<AnswerUi>? = null,
    val showError: Boolean = false,
    val questionTypeLabelRes: Int = 0,
    /** How many questions the form has, for the "number/total" title. */
    val total: Int = 0,
) {
    /** The question text (its title), as the survey adapter reads it. */
    val text: String
        get() = title

    /** The question's rules ([config]). */
    val settings: QuestionConfigUI
        get() = config

    val type: QuestionType
        get() = questionType

    /** The question's number in the form ([position]). */
    val number: Int
        get() = position

    /** Whether the question is marked unanswered ([showError]). */
    val hasError: Boolean
        get() = showError

    /** The text under an unanswered question ([questionTypeLabelRes]). */
    val errorMessageRes: Int
        get() = questionTypeLabelRes
}
