/*
 * Binds NewsUI items into inflated LiveFeedBinding rows: text fields and the initials avatar are
 * filled directly, container and title share one DebouncedClickListener built around the item, and
 * Glide either loads a rounded cover or clears and hides it.
 */
package news.nav

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.load.resource.bitmap.CenterCrop as ImageTransitionOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as RoundedCornersTransformation
import com.branelor.media.news.ui.model.NewsUI
import com.bumptech.glide.Glide
import com.google.android.gms.internal.measurement.D1_2
import functions.FunctionConsumer
import app.ui4.DebouncedClickListener
import coreui.loadInitialsAvatar
import app.assignment.listeners.ItemDiffCallback
import app.actions.FilterSelectionListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class NewsAdapter(val newsViewModel: NewsViewModel) : PagingDataAdapter<NewsUI, LiveFeedViewModel>(DIFF_CALLBACK) {

    companion object {
        @Suppress("UNCHECKED_CAST")
        val DIFF_CALLBACK = ItemDiffCallback(4) as DiffUtil.ItemCallback<NewsUI>
    }

    override fun onBindViewHolder(holder: LiveFeedViewModel, position: Int) {
        val newsItem = getItem(position)
        val action = FilterSelectionListener(this, 13)
        // One listener instance serves both container and title, so a tap on either reaches the
        // same FunctionConsumer built for this item.
        val listener = DebouncedClickListener(FunctionConsumer(24, newsItem, action))

        holder.binding.apply {
            author.text = newsItem?.author
            timeAgo.text = newsItem?.timeAgo
            title.text = newsItem?.title

            container.setOnClickListener(listener)
            title.setOnClickListener(listener)

            ivNewsListItemAuthorAvatar.loadInitialsAvatar(newsItem?.authorAvatar, newsItem?.author)

            // For a null or blank cover, clearing any Glide request on the view stops an earlier
            // load for a previously bound item from landing after the view is hidden.
            if (newsItem?.coverImage.isNullOrBlank()) {
                cover.apply {
                    Glide.with(root.context)
                        .clear(this)
                    visibility = View.GONE
                }
            } else {
                // Made visible first because an earlier bind of this view may have set it GONE.
                cover.apply {
                    visibility = View.VISIBLE
                    Glide.with(root.context)
                        .load(newsItem?.coverImage)
                        .transform(
                            ImageTransitionOptions(),
                            RoundedCornersTransformation(D1_2.C0(4)),
                        )
                        .into(this)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveFeedViewModel =
        LiveFeedViewModel(LiveFeedBinding.inflate(LayoutInflater.from(parent.context), parent, false))

}
