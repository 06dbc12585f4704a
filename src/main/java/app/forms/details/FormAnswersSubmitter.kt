/*
 * Collects the answered questions from the view model's form state, turns each into the answer
 * type for its question class, and posts them with viewedAt, signedAt and the form's uniqueId
 * through submitFormUseCase. The outcome goes to submitMutable: false after a failed call, with
 * the questions left as they are, or true followed by clearForm() after a successful one. A
 * question class with no branch in the mapping throws IllegalStateException before anything is
 * sent.
 */
package app.forms.details

import app.chat.organization.isSuccess
import mapping.ModelMapper

class FormAnswersSubmitter(
    private val viewModel: FormDetailsViewModel,
    private val signedAt: String
) {
    /**
     * Must be called from a coroutine; it suspends on the use case call, and submitMutable is set
     * only on the paths that reach that call's result.
     */
    suspend fun submit() {
        val questionList = viewModel.form.value
            .filter {
                // Keeps questions that are answered or required, but the second filter below keeps
                // only answered ones, so an unanswered required question adds nothing to the
                // payload.
                it.isAnswered() || it.isRequired
            }

        val formUi = viewModel.formUi
        // When formUi is null, submission still goes ahead with an empty id.
        val uniqueId = formUi?.uniqueId.orEmpty()
        val viewedAt = viewModel.viewedAt
        val answerList = SurveyAnswerList(
            AnswerList(
                questionList
                    .filter {
                        it.isAnswered()
                    }
                    .map {
                        // Each branch picks the answer wrapper by question class. For date/time
                        // questions the text depends on kind: "date" sends value alone, "time"
                        // sends time plus suffix(), and any other kind sends value, time and
                        // suffix joined by spaces. For example, kind "time" with time "10:30"
                        // gives "10:30 " followed by the suffix. Dropdown sends the first selected
                        // option's value and Radio sends selectedOption(), and both fall back to 0
                        // when nothing is selected. Text answers carry approvedAt for the same id,
                        // or an empty string.
                        when (it) {
                            is TextQuestion -> TextAnswer(it.id, it.value, viewModel.approvedAt(it.id).orEmpty())
                            // The slider stores the chosen step; the answer carries that step's label.
                            is SliderQuestion -> TextChoiceAnswer(
                                it.id,
                                it.options.firstOrNull { slider ->
                                    slider.value == it.value.toString()
                                }?.label.orEmpty()
                            )
                            is MultiSelectQuestion -> ChoiceGroupAnswer(
                                it.id,
                                ModelMapper.toDto(it.options.filter(QuestionOption::isSelected))
                            )
                            is ChoiceGroupQuestion -> ChoiceGroupAnswer(
                                it.id,
                                ModelMapper.toDto(it.selection().items)
                            )
                            is DateTimeQuestion -> BooleanAnswer(
                                it.id,
                                when (it.kind) {
                                    "date" -> it.value
                                    "time" -> "${it.time} ${DateTimeQuestion.suffix()}"
                                    else -> "${it.value} ${it.time} ${DateTimeQuestion.suffix()}"
                                }
                            )
                            is DropdownQuestion -> DateAnswer(
                                it.id,
                                it.options.filter(QuestionOption::isSelected)
                                    .map(QuestionOption::value)
                                    .firstOrNull() ?: 0
                            )
                            is FileQuestion -> FileAnswer(
                                it.id,
                                it.attachments.map { attachment ->
                                    AnswerAttachment(
                                        attachment.id,
                                        attachment.fileName,
                                        attachment.url,
                                        attachment.mimeType,
                                        attachment.fileSize,
                                        attachment.createdAt,
                                        attachment.isFlagged
                                    )
                                }
                            )
                            is RadioQuestion -> NumericAnswer(
                                it.id,
                                it.selectedOption() ?: 0
                            )
                            is ContentQuestion -> ContentAnswer(it.id, it.content)
                            is HeaderQuestion -> SkippedAnswer(it.id)
                            is RatingQuestion -> RatingAnswer(it.id, it.answer)
                            is ScaleQuestion -> ScaleAnswer(it.id, it.answer)
                            else -> throw IllegalStateException("No answer kind for ${it.javaClass.simpleName}")
                        }
                    }
            )
        )

        // The result is only checked with isSuccess(); its payload is never read.
        val result = viewModel.submitFormUseCase.submit(
            uniqueId,
            signedAt,
            SurveyBody(answerList, viewedAt)
        )
        // On failure the answers stay in place and the event is emitted with true as its first
        // flag.
        // (The screen reads submitState: false keeps it open with the answers, true closes it.)
        if (!result.isSuccess()) {
            viewModel.submitMutable.value = false
            return
        }
        // Set before clearForm() so observers see the success flag before the form state is reset.
        viewModel.submitMutable.value = true
        viewModel.clearForm()
    }
}
