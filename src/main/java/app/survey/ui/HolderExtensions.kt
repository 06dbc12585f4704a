package app.survey.ui

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView

// Shrunk names the form rows use for library members.

/** The holder's position in the adapter at the time of the call (RecyclerView's getAdapterPosition). */
@Suppress("DEPRECATION")
internal fun RecyclerView.ViewHolder.adapterPosition(): Int = adapterPosition

/** The current value of the live data (LiveData.getValue). */
internal fun <T> LiveData<T>.d(): T? = value

/** The adapter that bound this holder, null while it is not bound. */
internal val RecyclerView.ViewHolder.adapter: RecyclerView.Adapter<*>?
    get() = bindingAdapter

/** Redraws the row at [position] after its question was expanded or folded. */
internal fun RecyclerView.Adapter<*>.onExpandChanged(position: Int, expanded: Boolean) {
    notifyItemChanged(position)
}
