package questions

/**
 * An answer option of a form question as the editor shows it, in [position] order; [isCorrect]
 * marks the right answer of a quiz question.
 */
data class QuestionOption(
    val title: String = "",
    val id: String = "",
    val position: Int = 0,
    val isCorrect: Boolean = false,
)
