/*
 * A row of the selection list: its binding (the two texts), the separator the adapter held when the
 * row was made, and the listener the adapter was given.
 */
package app.selection

import androidx.recyclerview.widget.RecyclerView
import app.actions.ActionHolder
import app.support.AppProviders

class SelectionViewHolder(
    val binding: ActionHolder,
    val separator: String,
    val listener: AppProviders,
) : RecyclerView.ViewHolder(binding.root)
