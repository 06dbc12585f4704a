/*
 * Item holder for a multiple choice dropdown question, keeping the adapter and binding.
 */
package survey.question.adapter

import androidx.recyclerview.widget.RecyclerView
import viewbinding.FormBinding

class DropdownMultipleChoiceViewHolder(
    private val adapter: QuestionAdapter,
    private val binding: FormBinding
) : RecyclerView.ViewHolder(binding.root) {}
