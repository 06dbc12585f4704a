// Row of a multiple-choice dropdown question: its binding and the options picked so far, in the order they were picked.
package formholders

import androidx.recyclerview.widget.RecyclerView
import formanswers.QuestionOption
import formbindings.MultiSelectBinding

class MultiSelectViewHolder(val binding: MultiSelectBinding) : RecyclerView.ViewHolder(binding.root) {
    val selectedOptions: MutableList<QuestionOption> = ArrayList()
}
