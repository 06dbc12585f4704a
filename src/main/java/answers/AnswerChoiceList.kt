package answers

/** The answer choices of one question, in their order. */
data class AnswerChoiceList(
    val answerChoice: List<AnswerChoice> = emptyList(),
)
