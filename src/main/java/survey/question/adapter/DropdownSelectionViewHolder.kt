/*
 * Item holder for a dropdown selection question, keeping the adapter and binding.
 */
package survey.question.adapter

import androidx.recyclerview.widget.RecyclerView
import viewbinding.FormBinding

internal class DropdownSelectionViewHolder(
    private val adapter: QuestionAdapter,
    private val binding: FormBinding
) : RecyclerView.ViewHolder(binding.root)
