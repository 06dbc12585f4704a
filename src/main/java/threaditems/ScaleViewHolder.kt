package threaditems

import androidx.recyclerview.widget.RecyclerView
import itembinding.ItemBinding

/** A chat message item with images, held with its binding. */
class ScaleViewHolder(val binding: ItemBinding) : RecyclerView.ViewHolder(binding.root)
