package questions

import survey.SurveyQuestion

/**
 * A question answered with a phone number; the field is outlined in the brand colour while [showBrandOutline] is set.
 */
class PhoneNumberQuestion(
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

    /** Set while the field has focus, so the row draws its outline in the brand colour. */
    var showBrandOutline: Boolean = false

    override val isAnswered: Boolean
        get() = answer.isNotBlank()
}
