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
)
