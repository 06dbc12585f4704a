/*
 * The live feed list's adapter (the fragment's liveFeedAdapter): one row per post with the author's
 * avatar and name, how long ago it was posted, its text and its pictures; a tapped picture opens the
 * post's pictures in the gallery at that one (LiveFeedToGalleryDirections). Posts come as a list
 * (submitList) or as paged data; rows are told apart by the post id. The paged loading state is
 * reported to the view model, so the refresh indicator follows it.
 */
package app.livefeed.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import feed.LiveFeedItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChatEventStream(private val viewModel: LiveFeedViewModel) :
    PagingDataAdapter<LiveFeedItem, ChatEventStream.PostHolder>(PostDiff) {

    private var submitJob: Job? = null

    init {
        addLoadStateListener { states -> viewModel.onPagedLoading(states.refresh is LoadState.Loading) }
    }

    /** Shows [items] in place of what the list showed. */
    fun submitList(items: List<LiveFeedItem>) {
        submitJob?.cancel()
        submitJob = viewModel.viewModelScope.launch { submitData(PagingData.from(items)) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostHolder =
        PostHolder(parent) { images, position -> viewModel.navigate(LiveFeedToGalleryDirections(position, images)) }

    override fun onBindViewHolder(holder: PostHolder, position: Int) {
        val post = getItem(position) ?: return
        holder.bind(post)
    }

    /** One post's row, its views made in code. */
    class PostHolder(parent: ViewGroup, private val onImageClick: (Array<String>, Int) -> Unit) :
        RecyclerView.ViewHolder(LinearLayout(parent.context)) {
        private val avatar = ImageView(parent.context)
        private val author = TextView(parent.context)
        private val timeAgo = TextView(parent.context)
        private val status = TextView(parent.context)
        private val images = LinearLayout(parent.context).apply { orientation = LinearLayout.VERTICAL }

        init {
            val density = parent.resources.displayMetrics.density
            val padding = (16 * density).toInt()
            (itemView as LinearLayout).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(padding, padding, padding, padding)
                val header = LinearLayout(parent.context).apply { orientation = LinearLayout.HORIZONTAL }
                val avatarSize = (40 * density).toInt()
                header.addView(avatar, LinearLayout.LayoutParams(avatarSize, avatarSize))
                val names = LinearLayout(parent.context).apply {
                    orientation = LinearLayout.VERTICAL
                    setPadding(padding / 2, 0, 0, 0)
                    addView(author)
                    addView(timeAgo)
                }
                header.addView(names)
                addView(header)
                addView(status)
                addView(images)
            }
        }

        fun bind(post: LiveFeedItem) {
            author.text = post.author.orEmpty()
            timeAgo.text = post.timeAgo.orEmpty()
            status.text = post.status.orEmpty()
            status.visibility = if (post.status.isNullOrEmpty()) View.GONE else View.VISIBLE
            val avatarUrl = post.avatar
            if (avatarUrl.isNullOrEmpty()) {
                Glide.with(avatar).clear(avatar)
                avatar.setImageDrawable(null)
            } else {
                Glide.with(avatar).load(avatarUrl).circleCrop().into(avatar)
            }
            // A recycled row drops the pictures of the post it showed before.
            images.removeAllViews()
            val pictures = post.liveFeedImages.filterNotNull().filter { !it.url.isNullOrEmpty() }
            val urls = pictures.map { it.url!! }.toTypedArray()
            pictures.forEachIndexed { index, image ->
                val view = ImageView(itemView.context).apply {
                    adjustViewBounds = true
                    contentDescription = image.altText
                    setOnClickListener { onImageClick(urls, index) }
                }
                images.addView(view, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                Glide.with(view).load(image.url).into(view)
            }
        }
    }

    private object PostDiff : DiffUtil.ItemCallback<LiveFeedItem>() {
        override fun areItemsTheSame(oldItem: LiveFeedItem, newItem: LiveFeedItem): Boolean = oldItem.feedId == newItem.feedId

        override fun areContentsTheSame(oldItem: LiveFeedItem, newItem: LiveFeedItem): Boolean = oldItem == newItem
    }
}
