package app.selection2

import androidx.recyclerview.widget.DiffUtil
import app.model.NamedKey

/**
 * Rows of the selection sheet are the same item when their hashes match, and unchanged when the
 * whole key (hash and name) is equal.
 */
object ItemDiffCallback : DiffUtil.ItemCallback<NamedKey>() {
    override fun areItemsTheSame(oldItem: NamedKey, newItem: NamedKey): Boolean = oldItem.hash == newItem.hash

    override fun areContentsTheSame(oldItem: NamedKey, newItem: NamedKey): Boolean = oldItem == newItem
}
