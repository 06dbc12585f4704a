/*
 * Holds a row's screen binding for a RecyclerView, with the binding's rootGroup cast to
 * ConstraintLayout as the item view.
 */
package survey.question.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ScreenBinding

class QuestionViewHolder(
    val fragment: QuestionAdapter?,
    val binding: ScreenBinding,
) : RecyclerView.ViewHolder(
    binding.rootGroup as ConstraintLayout,
)
