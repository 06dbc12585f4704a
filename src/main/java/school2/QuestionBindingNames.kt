/*
 * Names of the dropdown question row's views (ScreenBinding variant 4) as the row's option
 * callback reads them: label is the checked text view that shows the picked option. The callback
 * hands the picked option to the adapter's form view model (resultHandler), which keeps it (handle).
 */
package school2

import android.view.View
import app.answers.AnswerUi
import app.binding.ScreenBinding
import survey.question.adapter.FormDetailViewModel
import survey.question.adapter.QuestionAdapter

val ScreenBinding.label: View get() = firstView

/** The text a choice shows in the dropdown: its title. */
val app.answers.ChoiceUi.text: String get() = title

val QuestionAdapter.resultHandler: FormDetailViewModel get() = viewModel

fun FormDetailViewModel.handle(answer: AnswerUi) = saveAnswer(answer)
