package questions

import survey.SurveyQuestion

/**
 * A single-choice question shown as a group of radio buttons.
 */
class RadioQuestion(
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

    /** The id of the selected option, null while none is selected. */
    fun selectedId(): Int? = options.firstOrNull { it.selected }?.id
}
