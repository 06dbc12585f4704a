/*
 * Hands a list of items to the details fragment's adapter through submitList.
 */
package survey.question.adapter

import app.answers.QuestionUI
import com.branelor.forms.ui.details.RoomsFormsDetailsFragment

class FormsListCollector(
    private val fragment: RoomsFormsDetailsFragment
) {
    suspend fun collect(aliveQuestions: List<QuestionUI>) {
        fragment.roomsFormsDetailAdapter.submitList(aliveQuestions)
    }

}
