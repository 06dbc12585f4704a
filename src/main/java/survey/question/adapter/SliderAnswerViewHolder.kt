/*
 * Item holder for a slider answer, keeping the adapter and binding.
 */
package survey.question.adapter

import androidx.recyclerview.widget.RecyclerView
import email.EmailBinding

class SliderAnswerViewHolder(
    private val adapter: QuestionAdapter,
    private val binding: EmailBinding
) : RecyclerView.ViewHolder(binding.root)
