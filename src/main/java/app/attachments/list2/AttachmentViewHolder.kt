/*
 * Pairs a row's binding with its adapter so click handlers can reach the listener.
 */
package app.attachments.list2

import androidx.recyclerview.widget.RecyclerView
import viewbinding.DetailBinding

class AttachmentViewHolder(val adapter: AttachmentAdapter, val binding: DetailBinding) :
    RecyclerView.ViewHolder(binding.root)
