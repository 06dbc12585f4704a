/*
 * The view holder of one news row, under the name NewsAdapter gives it: it keeps the row's
 * binding for onBindViewHolder.
 */
package news.nav

import androidx.recyclerview.widget.RecyclerView

class LiveFeedViewModel(@JvmField val binding: NewsItemBinding) : RecyclerView.ViewHolder(binding.root)
