/*
 * Holds a recipient row binding and its ContactsAdapter, and resolves three role label strings
 * once, when the holder is created, so ContactsAdapter can reuse them on every bind.
 */
package chat.list

import androidx.recyclerview.widget.RecyclerView
import viewbinding.DetailBinding

class RecipientViewHolder2(
    val adapter: ContactsAdapter,
    val binding: DetailBinding
) : RecyclerView.ViewHolder(binding.root) {
    val firstRoleLabel = binding.root.resources.getString(2132018232)
    val secondRoleLabel = binding.root.resources.getString(2132017773)
    val thirdRoleLabel = binding.root.resources.getString(2132018468)

    /** The row's position in the adapter now (NO_POSITION while it is being removed). */
    fun position(): Int = bindingAdapterPosition
}
