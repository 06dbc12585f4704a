package questions

import survey.SurveyQuestion

/**
 * A question answered with free text; [maxLength] of 0 or less means no limit.
 */
class TextQuestion(
    id: String,
    title: String,
    text: String,
    totalCount: Int,
    sectionNumber: Int,
    hidden: Boolean,
    isRequired: Boolean,
    val maxLength: Int = 0,
) : SurveyQuestion(id, title, text, totalCount, sectionNumber, hidden, isRequired) {
    /** The text typed so far; empty while unanswered. */
    var answer: String = ""

    override val isAnswered: Boolean
        get() = answer.isNotBlank()
}
