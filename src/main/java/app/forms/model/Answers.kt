/*
 * One answer to a form element; fields its question type doesn't use default to empty.
 */
package app.forms.model

data class Answers(
    val elementId : String,
    val answerText : String = "",
    val elementChoiceId : String = "",
    val ranking : String = "",
    val acceptedAt : String = "",
    val questionType : String,
    val multipleChoices : List<ChoiceAnswer> = emptyList(),
)
