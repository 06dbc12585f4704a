/*
 * Pairs a tile's binding with its adapter for the click handlers.
 */
package app.attachments.list2

import androidx.recyclerview.widget.RecyclerView
import app.attachments.view.AttachmentRowBinding

class ImageViewHolder(val adapter: ImageAdapter, val binding: AttachmentRowBinding) :
    RecyclerView.ViewHolder(binding.root)
