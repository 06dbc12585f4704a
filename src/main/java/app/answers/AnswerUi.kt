package app.answers

/**
 * An answer the user gave to a Rooms form question: the text of a text, date or scale answer, or
 * the option picked for an option question (one entry per picked option).
 */
data class AnswerUi(
    val questionId: String = "",
    val answerText: String? = null,
    val optionId: String? = null,
    // The picked date and time of a date or time answer, as shown and as sent.
    val attributesUI: AnswerAttributesUI = AnswerAttributesUI("", "", "", ""),
) {
    /** The answer as the rows build it with a leading mask of the fields left at their defaults (the attributes). */
    constructor(mask: Int, questionId: String, answerText: String?, optionId: String?) : this(questionId, answerText, optionId)
}
