package questions

import survey.SurveyQuestion

/**
 * A question answered by ticking any number of its options.
 */
class MultipleSelectionQuestion(
    id: String,
    title: String,
    text: String,
    totalCount: Int,
    sectionNumber: Int,
    hidden: Boolean,
    isRequired: Boolean,
    val options: List<ChoiceOption>,
) : SurveyQuestion(id, title, text, totalCount, sectionNumber, hidden, isRequired) {
    override val isAnswered: Boolean
        get() = options.any { it.selected }

    /** The ids of the ticked options, in the options' order. */
    fun selectedIds(): List<Int> = options.filter { it.selected }.map { it.id }
}
