package questions

import survey.SurveyQuestion

/**
 * A question answered with an e-mail address; the field is outlined in the brand colour while [showBrandOutline] is set.
 */
class EmailQuestion(
    id: String,
    title: String,
    text: String,
    totalCount: Int,
    sectionNumber: Int,
    hidden: Boolean,
    isRequired: Boolean,
    val maxLength: Int = 0,
) : SurveyQuestion(id, title, text, totalCount, sectionNumber, hidden, isRequired) {
    var answer: String = ""

    var showBrandOutline: Boolean = false

    override val isAnswered: Boolean
        get() = answer.isNotBlank()
}
