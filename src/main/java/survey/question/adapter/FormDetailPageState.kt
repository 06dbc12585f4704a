/*
 * Holds the question list of the form page, empty by default.
 */
package survey.question.adapter

import app.answers.QuestionUI

data class FormDetailPageState(
    val questions: List<QuestionUI> = emptyList()
)
