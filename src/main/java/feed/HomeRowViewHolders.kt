/*
 * The home screen's row holders; each keeps its row's binding for binding again on reuse.
 */
package feed

import androidx.recyclerview.widget.RecyclerView
import feed.databinding.ItemEventBinding
import feed.databinding.ItemNewsBinding
import feed.databinding.ListItemEventBinding

class NewsViewHolder(val binding: ItemNewsBinding) : RecyclerView.ViewHolder(binding.root)

class FeedEventViewHolder(val binding: ItemEventBinding) : RecyclerView.ViewHolder(binding.root)

class EventsHomeViewHolder(val binding: ListItemEventBinding) : RecyclerView.ViewHolder(binding.root)
