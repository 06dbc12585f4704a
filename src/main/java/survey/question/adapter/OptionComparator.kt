/*
 * The order of a question's options in the survey rows: by position, then by title (kind 0 the
 * checkboxes of a multiple choice question, 1 the radio buttons of a single choice one).
 */
package survey.question.adapter

import app.answers.ChoiceUi

class OptionComparator(private val kind: Int) : Comparator<ChoiceUi> {
    override fun compare(first: ChoiceUi, second: ChoiceUi): Int =
        compareValuesBy(first, second, ChoiceUi::position, ChoiceUi::title)
}
