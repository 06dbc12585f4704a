/*
 * Holds a RadioItemBinding for a RecyclerView row. Its root must be a ConstraintLayout, or
 * construction throws ClassCastException.
 */
package app.assignment.listeners

import binding.RadioItemBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.constraintlayout.widget.ConstraintLayout

class AssignmentViewHolder2(val binding: RadioItemBinding): RecyclerView.ViewHolder(binding.root as ConstraintLayout) {
}
