/*
 * RecyclerView holder that keeps a LayoutVariantBinding and uses its rootGroup as the item view.
 */
package feed

import androidx.recyclerview.widget.RecyclerView
import app.ui.bindings.LayoutVariantBinding

class BindingViewHolder(
    val binding: LayoutVariantBinding,
) : RecyclerView.ViewHolder(binding.rootGroup)
