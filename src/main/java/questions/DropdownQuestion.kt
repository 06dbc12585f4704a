package questions

import survey.SurveyQuestion

/**
 * A single-choice question shown as a field that expands into the list of its options.
 */
class DropdownQuestion(
    id: String,
    title: String,
    text: String,
    totalCount: Int,
    sectionNumber: Int,
    hidden: Boolean,
    isRequired: Boolean,
    val options: List<ChoiceOption>,
) : SurveyQuestion(id, title, text, totalCount, sectionNumber, hidden, isRequired) {
    var expanded: Boolean = false

    override val isAnswered: Boolean
        get() = options.any { it.selected }
}
