package answers

/** An answer choice of a question as the platform sends it. */
data class AnswerChoiceDto(
    val id: String = "",
    val label: String = "",
    val sortOrder: Double = 0.0,
)
