/*
 * Identifies one chosen option inside a multiple-choice answer.
 */
package app.forms.model

data class ChoiceAnswer(
    val multipleChoicesId : String
)
