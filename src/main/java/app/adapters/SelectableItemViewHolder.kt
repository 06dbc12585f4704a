package app.adapters

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of a list whose rows are picked by position: a click on the row (ClickDispatcher kind 19)
 * hands its position to [viewModel], which runs the pick in its own scope.
 */
abstract class SelectableItemViewHolder(
    itemView: View,
    val viewModel: SelectableItemsViewModel,
) : RecyclerView.ViewHolder(itemView)

/** The view model of a list whose rows are picked by position. */
abstract class SelectableItemsViewModel : ViewModel() {
    /** The row at [position] was picked. */
    abstract suspend fun onItemClicked(position: Int)
}
