/*
 * Answer work of the survey questions, launched in the form view model's scope. Made with an answer
 * it records the answer (a picked choice); made with a question id and the row's position (the
 * e-signature question's button) it opens the signature sheet for that question.
 */
package survey.question.adapter

import app.answers.AnswerUi
import kotlinx.coroutines.CoroutineScope

class SaveAnswerBlock private constructor(
    private val viewModel: FormDetailViewModel,
    private val answer: AnswerUi?,
    private val questionId: String?,
    private val position: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: FormDetailViewModel, answer: AnswerUi, unused: Any?) : this(viewModel, answer, null, -1)

    constructor(viewModel: FormDetailViewModel, questionId: String, position: Int, unused: Any?) :
        this(viewModel, null, questionId, position)

    override suspend fun invoke(scope: CoroutineScope) {
        if (answer != null) {
            viewModel.saveAnswer(answer)
        } else if (questionId != null) {
            viewModel.openSignature(questionId, position)
        }
    }
}
