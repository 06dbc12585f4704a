package app.survey.ui

import app.forms.details.FormDetailsViewModel
import questions.ChoiceOption
import questions.DropdownQuestion
import questions.RadioQuestion

/** An option picked in the row at [position] of a radio question. */
class RadioSelectOption(
    val question: RadioQuestion,
    val optionId: Int,
    val label: String,
    val position: Int,
)

/** An option picked in the row at [position] of a dropdown question. */
class DropdownOption(
    val question: DropdownQuestion,
    val optionId: Int,
    val label: String,
    val position: Int,
)

/** A change the user made in a question row, applied to the form through the view model. */
sealed class AnswerDelegate {
    abstract fun apply()
}

/** Selects the picked option of a radio question; the others are cleared. */
class RadioSelectionDelegate(val selection: RadioSelectOption) : AnswerDelegate() {
    override fun apply() {
        selectOnly(selection.question.options, selection.optionId)
        selection.question.hasError = false
    }
}

/** Selects the picked option of a dropdown question and folds its list. */
class DropdownDelegate(val selection: DropdownOption) : AnswerDelegate() {
    override fun apply() {
        selectOnly(selection.question.options, selection.optionId)
        selection.question.expanded = false
        selection.question.hasError = false
    }
}

private fun selectOnly(options: List<ChoiceOption>, optionId: Int) {
    options.forEach { it.selected = it.id == optionId }
}

/**
 * Applies an answer the user gave in a row of this view model's form; an answered question no
 * longer shows the required error.
 */
internal fun FormDetailsViewModel.applyDelegate(delegate: AnswerDelegate) {
    delegate.apply()
}
