/*
 * A tap on an option of a multiple choice question's dropdown in the rooms form (kind 5): the
 * option is added to the question's picks, or removed when it was picked already, and the pick is
 * sent to the view model as an answer. The binding of the question's row is kept for the row's
 * views; the list of picks is what the row shows when it is bound again.
 */
package app.forms.listeners

import app.answers.AnswerUI
import app.answers.AnswerUi
import app.answers.ChoiceUi
import app.answers.QuestionUI
import survey.question.adapter.QuestionAdapter

class MultipleChoiceListener(
    val binding: Any,
    val adapter: QuestionAdapter,
    val question: QuestionUI,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val option = p1 as ChoiceUi
        val viewModel = adapter.viewModel
        val picks = viewModel.multipleAnswers[question.id].orEmpty()
        val picked = picks.any { it.elementChoiceId == option.itemId }
        viewModel.multipleAnswers[question.id] = if (picked) {
            picks.filterNot { it.elementChoiceId == option.itemId }
        } else {
            picks + AnswerUI(elementId = question.id, answerText = option.title, elementChoiceId = option.itemId)
        }
        viewModel.saveAnswer(AnswerUi(question.id, null, option.id))
    }
}
