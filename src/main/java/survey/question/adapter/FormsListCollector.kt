/*
 * Hands a list of items to the details fragment's adapter through submitList.
 */
package survey.question.adapter

import com.branelor.forms.ui.details.RoomsFormsDetailsFragment

class FormsListCollector(
    private val fragment: RoomsFormsDetailsFragment
) {
    suspend fun collect(aliveQuestions: List<AttachmentsMenuItem>) {
        fragment.roomsFormsDetailAdapter.submitList(aliveQuestions)
    }

}
