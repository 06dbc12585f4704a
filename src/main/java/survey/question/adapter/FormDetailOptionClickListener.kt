/*
 * Records a click on one answer option of a question in FormDetailViewModel. Action 0 treats the
 * option as one of many and toggles it in optionsByQuestionId. Any other action sends a single
 * answer through saveAnswer.
 */
package survey.question.adapter

import android.view.View
import androidx.lifecycle.viewModelScope
import app.answers.AnswerUi
import app.answers.ChoiceUi
import app.answers.QuestionUI
import kotlinx.coroutines.launch

class FormDetailOptionClickListener(
    private val adapter: QuestionAdapter,
    private val question: QuestionUI,
    private val option: ChoiceUi,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val viewModel = adapter.viewModel
                val answer = AnswerUi(questionId = question.id, optionId = option.id)
                // Toggles the option among the selected answers of its question.
                viewModel.viewModelScope.launch {
                    val selected = viewModel.optionsByQuestionId[answer.questionId].orEmpty()
                    val updated =
                        if (selected.any { it.optionId == answer.optionId }) {
                            selected.filterNot { it.optionId == answer.optionId }
                        } else {
                            selected + answer
                        }
                    if (updated.isEmpty()) {
                        viewModel.optionsByQuestionId.remove(answer.questionId)
                    } else {
                        viewModel.optionsByQuestionId[answer.questionId] = updated
                    }
                    viewModel.checkPicks(answer.questionId)
                }
            }
            else -> {
                // The answer is only emitted as an event, not stored in the maps here.
                val viewModel = adapter.viewModel
                viewModel.saveAnswer(AnswerUi(questionId = question.id, optionId = option.id))
            }
        }
    }
}
