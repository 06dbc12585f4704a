/*
 * A form question a row stands for (app.actions.SwitchingInvoker case 17): its id. updateQuestion binds that
 * question's row of the form details list again, with the answer just given.
 */
package questions

import androidx.recyclerview.widget.RecyclerView
import answers.QuestionItem
import app.forms.adapter.QuestionAdapter
import survey.SurveyQuestion

data class QuestionDetail(val id: Int)

fun QuestionAdapter.updateQuestion(id: Int, item: QuestionItem) {
    val index = currentList.indexOfFirst { it is SurveyQuestion && it.id == id.toString() }
    if (index >= 0) (this as RecyclerView.Adapter<*>).notifyItemChanged(index, item)
}
