// Hears the text of the question a student asks about an assignment as it is typed.
package listener

fun interface QuestionTextListener {
    fun onQuestionText(questionText: String)
}
