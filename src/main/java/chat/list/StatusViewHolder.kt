/*
 * Holds an email row binding with its adapter and click callback, and maps a status id to display
 * text.
 */
package chat.list

import androidx.recyclerview.widget.RecyclerView
import app.ui.email.EmailBinding

class StatusViewHolder(
    val viewModel: ChatListAdapter,
    val binding: EmailBinding,
    val callback: ItemClickCallback
) :
    RecyclerView.ViewHolder(binding.root) {

    fun getStatusLabel(integer: Int?): String {
        return with(itemView) {
            // The argument must be non-null, because !! throws NullPointerException otherwise. The
            // three listed values are used directly as string resource ids, and any other value
            // maps to one fixed fallback string.
            when (integer!!) {
                2132018232 -> resources.getString(integer)
                2132018468 -> resources.getString(integer)
                2132017773 -> resources.getString(integer)
                else -> resources.getString(2132017769)
            }
        }
    }
}
