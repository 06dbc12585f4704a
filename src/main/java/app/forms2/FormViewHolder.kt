/*
 * Keeps a row's binding and its adapter so binding code can pass the adapter to click listeners.
 */
package app.forms2

import androidx.recyclerview.widget.RecyclerView
import viewbinding.DetailBinding

class FormViewHolder(val adapter: FormsAdapter, val binding: DetailBinding) : RecyclerView.ViewHolder(binding.root)
