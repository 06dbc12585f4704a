// A question card of a form (SwitchingClickListener action 7): its option taps go to [viewModel] with c(), its position.
package forms.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class QuestionCardHolder(view: View, @JvmField val viewModel: QuestionOptionsViewModel) : RecyclerView.ViewHolder(view) {
    fun c(): Int = bindingAdapterPosition
}
