package survey

/**
 * One element of a form as the details list shows it: a section header or a question. [totalCount]
 * is the question's number in the form, [sectionNumber] the section it opens (0 for none), and a
 * [hidden] element shows no section indicator. [text] is the question text the title row shows
 * (a header shows [title] over [description]);
 * [hasError] marks a required question left unanswered when the form was submitted.
 */
abstract class SurveyQuestion(
    val id: String,
    val title: String,
    val text: String,
    val totalCount: Int,
    val sectionNumber: Int,
    val hidden: Boolean,
    val isRequired: Boolean,
) {
    var hasError: Boolean = false

    /** Whether the question holds an answer. */
    abstract val isAnswered: Boolean

    /** The text under the title row; [text] unless the form gives the element a description of its own. */
    var description: String = text

    /** The question's number in the form, as the forms details adapter reads it ([totalCount]). */
    val number: Int
        get() = totalCount

    /** Whether the section indicator is hidden ([hidden]). */
    val hideIndicator: Boolean
        get() = hidden

    /** The section the question opens ([sectionNumber]). */
    val sectionIndex: Int
        get() = sectionNumber

    /** A required question is valid once answered; an optional one always is. */
    val isValid: Boolean
        get() = !isRequired || isAnswered
}
