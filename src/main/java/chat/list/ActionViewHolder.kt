/*
 * Holds a radio item binding together with its adapter, an editable flag and the row's click
 * callback.
 */
package chat.list

import androidx.recyclerview.widget.RecyclerView
import app.ui.radio.RadioItemBinding

class ActionViewHolder(
    val viewModel: ChatListAdapter,
    val binding: RadioItemBinding,
    val isEditable: Boolean,
    val callback: ItemClickCallback
):
    RecyclerView.ViewHolder(binding.root)
