/*
 * One element's answer; every field defaults to empty, attributes included.
 */
package app.answers

data class AnswerUI(
    val elementId: String = "",
    val answerText: String = "",
    val elementChoiceId: String = "",
    val attributesUI: AnswerAttributesUI = AnswerAttributesUI("", "", "", "")
)
