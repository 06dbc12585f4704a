/*
 * View holder for checked-text selection rows; it wraps their binding.
 */
package app.selection2

import androidx.recyclerview.widget.RecyclerView
import view.holder.CheckableViewHolderBinding

class SelectionViewHolder( val binding: CheckableViewHolderBinding ) : RecyclerView.ViewHolder(binding.root) {
}
