package answers

/** An answer choice of a question as it is sent back to the platform. */
data class AnswerChoice(
    val id: String = "",
    val label: String = "",
    val sortOrder: Int = 0,
    val isCorrect: Boolean = false,
)
