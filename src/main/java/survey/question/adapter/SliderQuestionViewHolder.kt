/*
 * Item holder for a slider question, keeping the adapter and binding.
 */
package survey.question.adapter

import androidx.recyclerview.widget.RecyclerView
import email.EmailBinding

class SliderQuestionViewHolder(
    private val adapter: QuestionAdapter,
    private val binding: EmailBinding
) : RecyclerView.ViewHolder(binding.root) {}
