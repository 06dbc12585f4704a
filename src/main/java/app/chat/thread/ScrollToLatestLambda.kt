/*
 * Keeps the message list on its newest entry while the fragment is at least started.
 * ScrollToLatestLambda is the coroutine body that calls scrollToLatestLambda. Each time the
 * fragment reaches STARTED, that function registers an adapter observer and suspends. When the
 * fragment drops below STARTED, it unregisters the observer in finally, so each started period has
 * exactly one observer.
 */
package app.chat.thread

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.databinding.LiveFeedBinding
import com.branelor.chat.ui.MessagesListFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlin.coroutines.Continuation

/**
 * While the fragment is started, observes the chat adapter and jumps the
 * thread RecyclerView to the latest message when the list changes.
 */
private suspend fun scrollToLatestLambda(
    fragment: MessagesListFragment,
    manager: LinearLayoutManager,
    adapterHolder: LiveFeedBinding,
) {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        val observer = object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                // Only single-item inserts scroll. For example, one inserted message jumps to the
                // latest, while a bulk insert of 20 items leaves the position alone.
                if (itemCount == 1) {
                    scrollToLatest(manager, adapterHolder.adapter)
                }
            }

            // A full data change scrolls unconditionally.
            override fun onChanged() {
                scrollToLatest(manager, adapterHolder.adapter)
            }
        }
        adapterHolder.adapter.registerAdapterDataObserver(observer)
        try {
            // Suspends until repeatOnLifecycle cancels this block on leaving STARTED, so finally
            // runs and detaches the observer.
            awaitCancellation()
        } finally {
            adapterHolder.adapter.unregisterAdapterDataObserver(observer)
        }
    }
}

/** The class messages list's launcher of [scrollToLatestLambda] (on the view's lifecycle scope). */
class ScrollToLatestLambda(
    private val fragment: MessagesListFragment,
    private val manager: LinearLayoutManager,
    private val binding: LiveFeedBinding,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scrollToLatestLambda(fragment, manager, binding)
    }
}
