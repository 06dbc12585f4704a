/*
 * Keeps a typed answer of a survey question (kind 0 e-mail, 1 phone, 2 signature name, 3 text)
 * in the view model as the user types: the stored answer the rows read back on rebind (answers),
 * the one the answer check reads (answersById), and the answer event (saveAnswer).
 */
package survey.question.adapter

import android.text.Editable
import android.text.TextWatcher
import app.answers.AnswerUI
import app.answers.AnswerUi
import app.answers.QuestionUI

class AnswerTextWatcher(
    private val adapter: QuestionAdapter,
    private val question: QuestionUI,
    private val kind: Int,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString().orEmpty()
        val viewModel = adapter.viewModel
        // An emptied field drops the answer, so a required question counts as unanswered again.
        if (text.isEmpty()) {
            viewModel.answers.remove(question.id)
            viewModel.answersById.remove(question.id)
            return
        }
        viewModel.answers[question.id] = AnswerUI(elementId = question.id, answerText = text)
        val answer = AnswerUi(questionId = question.id, answerText = text)
        viewModel.answersById[question.id] = answer
        viewModel.saveAnswer(answer)
    }
}
