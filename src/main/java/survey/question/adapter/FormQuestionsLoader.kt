/*
 * Checks every form question against the answers and selections held by FormDetailViewModel and
 * writes the result back into its questionsState. load first rebuilds each QuestionUI with its
 * answer, selected options, error flag and header label. Then, only if no question is flagged, it
 * enables submit through setSubmitEnabled. The loader keeps no state of its own: it reads
 * answersById and optionsByQuestionId, which the click and slider listeners fill, so its result
 * reflects whatever input has been recorded when it runs.
 */
package survey.question.adapter

import androidx.lifecycle.viewModelScope
import app.answers.QuestionType
import app.util2.orFalse
import app.util2.orTrue
import com.google.android.gms.internal.measurement.D1_2
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FormQuestionsLoader(private val viewModel: FormDetailViewModel) {
    fun load() {
        // Flags required questions that have no valid answer and picks each header label.
        viewModel.questionsState.update { questions ->
            questions.map { question ->
                val answer = viewModel.answersById[question.id]
                val options = viewModel.optionsByQuestionId[question.id]
                // A null answer or null text counts as missing through orTrue. S_OPTION questions
                // count as answered once optionsByQuestionId has their key, which the option
                // listener removes when the last selection is toggled off. Every other type needs
                // an entry in answersById.
                val isMissing =
                    when (question.questionType) {
                        QuestionType.T_ANSWER -> answer?.answerText?.let { D1_2.b1(it) }.orTrue()
                        QuestionType.PARAGRAPH -> answer?.answerText?.let { D1_2.c1(it) }.orTrue()
                        QuestionType.S_OPTION -> !viewModel.optionsByQuestionId.containsKey(question.id)
                        else -> !viewModel.answersById.containsKey(question.id)
                    }

                // Example: a required T_ANSWER question with no entry in answersById gets answer
                // null, isMissing true and showError true, so load returns before enabling submit.
                // An optional question never shows an error.
                val showError = question.config.requiredAnswer && isMissing

                // For T_ANSWER, a null answer gives false through orFalse and so the required
                // label. For PARAGRAPH, null or empty text gives the required label and any other
                // text the paragraph label. All other types use the question label.
                val headerLabel = when (question.questionType) {
                    QuestionType.T_ANSWER ->
                        if (answer?.answerText?.let { !D1_2.b1(it) }.orFalse()) {
                            R.string.form_question_type_question
                        } else {
                            R.string.form_question_type_required
                        }

                    QuestionType.PARAGRAPH ->
                        if (answer?.answerText?.isEmpty().orTrue()) {
                            R.string.form_question_type_required
                        } else {
                            R.string.form_question_type_paragraph
                        }

                    else -> R.string.form_question_type_question
                }

                // copy keeps every other field of the question unchanged.
                question.copy(
                    answer = answer,
                    showError = showError,
                    questionTypeLabelRes = headerLabel,
                    selectedOptions = options,
                )
            }
        }

        // Submit is only ever enabled here, never disabled, so a flagged question leaves the
        // earlier submit state as it was.
        if (viewModel.questionsState.value.any { it.showError }) {
            return
        }
        viewModel.setSubmitEnabled(true)
        viewModel.viewModelScope.launch {
            viewModel.questionsState.update { questions ->
                questions.map { question ->
                    val needsUpdate = question.showError
                    if (needsUpdate) question.copy(showError = false) else question
                }
            }
        }
    }
}
