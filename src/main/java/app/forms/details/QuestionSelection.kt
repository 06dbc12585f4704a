package app.forms.details

/**
 * The e-signature question picked on the form details screen: its id and its position in the list,
 * which the disclosure screen gets as its questionId and questionPosition arguments.
 */
data class QuestionSelection(
    val questionId: String,
    val questionPosition: Int,
)
