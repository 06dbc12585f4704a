/*
 * Holds the date and time format strings for display and for answers.
 */
package app.answers

data class AnswerAttributesUI(
    val displayDateFormat: String,
    val displayTimeFormat: String,
    val answerDateFormat: String,
    val answerTimeFormat: String
)
