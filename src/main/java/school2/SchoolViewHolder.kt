/*
 * RecyclerView holder that wraps a layout binding's root view and keeps a reference to its
 * adapter.
 */
package school2

import androidx.recyclerview.widget.RecyclerView
import app.ui.bindings.LayoutSchoolListItemBinding

class SchoolViewHolder(
    val adapter: SchoolsAdapter,
    val binding: LayoutSchoolListItemBinding
) : RecyclerView.ViewHolder(binding.root)
