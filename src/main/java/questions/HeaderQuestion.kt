package questions

import survey.SurveyQuestion

/**
 * A section header of a form: shown in the list but not numbered or answered.
 */
class HeaderQuestion(
    id: String,
    title: String,
    text: String,
    sectionNumber: Int,
    hidden: Boolean,
) : SurveyQuestion(id, title, text, 0, sectionNumber, hidden, false) {
    override val isAnswered: Boolean
        get() = true
}
