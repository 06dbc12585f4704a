package app.assignment.listeners

import androidx.recyclerview.widget.DiffUtil

/**
 * The shared [ItemDiffCallback] typed for a ListAdapter of [T]: chat list adapters write
 * `ItemDiffCallback<RecipientUI>(13)`. [type] picks the item class compared, as in the class.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> ItemDiffCallback(type: Int): DiffUtil.ItemCallback<T> =
    ItemDiffCallback(type) as DiffUtil.ItemCallback<T>
