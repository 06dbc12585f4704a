package app.livefeed.ui

import androidx.paging.ItemSnapshotList
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.branelor.media.livefeed.ui.LiveFeedFragment
import com.google.android.material.appbar.AppBarLayout
import databinding.FragmentLiveFeedBinding
import feed.LiveFeedItem

class LiveFeedScrollCallback(@JvmField val fragment: LiveFeedFragment, @JvmField val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val id = o as Long
        // Kind 0 only changes the selection; any other kind scrolls the list to the feed item with
        // that id.
        when (kind) {
            0 -> {
                fragment.viewModel.selectFeedById(id)
                return Unit
            }
            else -> {
                val selectedId: Long = id
                val adapter: PagingDataAdapter<*, *> = fragment.liveFeedAdapter
                val snapshot: ItemSnapshotList<*> = adapter.snapshot()
                val iterator = snapshot.iterator()
                var index = 0
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1
                        break
                    }
                    // Null entries still advance the index, so index stays aligned with adapter
                    // positions.
                    val feedItem = iterator.next() as LiveFeedItem?
                    if (feedItem != null && feedItem.id == selectedId) {
                        break
                    }
                    index++
                }
                // Position 0 and an id not found (-1) both take the else branch. It scrolls to the top
                // and expands the app bar. Positions above 0 are posted to PostedAction, which
                // decides on collapsing.
                if (index > 0) {
                    val binding: FragmentLiveFeedBinding? = fragment.binding
                    if (binding != null) {
                        val recyclerView = binding.liveFeedList as RecyclerView
                        recyclerView.smoothScrollToPosition(index)
                        // Deferred with post so the check runs on a later turn of the main thread,
                        // after the scroll has started.
                        recyclerView.post(PostedAction(index, 0, binding))
                    }
                } else {
                    val binding: FragmentLiveFeedBinding? = fragment.binding
                    if (binding != null) {
                        (binding.liveFeedList as RecyclerView).scrollToPosition(0)
                    }
                    val appBarBinding: FragmentLiveFeedBinding? = fragment.binding
                    if (appBarBinding != null) {
                        (appBarBinding.appBar as AppBarLayout).setExpanded(true)
                    }
                }
                return Unit
            }
        }
    }
}
