/*
 * Holds a message row's binding and the adapter. The init block attaches a SwitchingClickListener
 * built from 12, the adapter and this holder to the tertiary view once per holder, so rebinding
 * does not attach it again.
 */
package chat.list

import androidx.recyclerview.widget.RecyclerView
import app.assignment.listeners.SwitchingClickListener
import app.ui.content.ScreenContentBinding

class MessageViewHolder(
    val listener: MessagesThreadAdapter,
    val binding: ScreenContentBinding,
) : RecyclerView.ViewHolder(binding.rootLayout) {
    init {
        binding.tertiaryView.setOnClickListener(
            SwitchingClickListener(
                12,
                listener,
                this,
            ),
        )
    }
}
