/*
 * Item holder for a single choice dropdown question, using the binding's rootGroup as its view.
 */
package survey.question.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.ScreenBinding

class DropdownSingleChoiceViewHolder(
    private val adapter: QuestionAdapter,
    private val binding: ScreenBinding
) : RecyclerView.ViewHolder(binding.rootGroup) {
}
