/*
 * Holds a radio item binding for a RecyclerView row, with its root cast to ConstraintLayout as the
 * item view.
 */
package survey.question.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.RadioItemBinding

class SectionViewHolder(
    val fragment: QuestionAdapter?,
    val binding: RadioItemBinding,
) : RecyclerView.ViewHolder(
    binding.root as ConstraintLayout,
)
