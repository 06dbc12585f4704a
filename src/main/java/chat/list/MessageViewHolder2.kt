/*
 * Holds a chat message row's binding and its owning ChatAdapter2.
 */
package chat.list

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemCardBinding

class MessageViewHolder2(
    val adapter: ChatAdapter2,
    val binding: ItemCardBinding
) : RecyclerView.ViewHolder(binding.root)
