package questions

import survey.SurveyQuestion

/**
 * A single-choice question whose options are shown as a list of cards.
 */
class MultipleOptionQuestion(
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

    fun selectedId(): Int? = options.firstOrNull { it.selected }?.id
}
