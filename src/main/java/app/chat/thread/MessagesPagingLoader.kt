/*
 * Builds a pager of 20-item pages that uses a remote mediator and the view model's paging source.
 * Each page is mapped through the view model and cached in viewModelScope, and every emitted page
 * goes to the adapter.
 */
package app.chat.thread

import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.recyclerview.widget.LinearLayoutManager
import com.branelor.chat.ui.MessagesListFragment
import feedbinding.LiveFeedBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sources.ChatPagingSource

/**
 * Collector for [MessagesListFragment]: submits the paged messages, opens the thread passed
 * in the arguments and scrolls back to the top when the list is near it.
 */
class MessagesPagingLoader(
    private val fragment: MessagesListFragment,
    private val layoutManager: LinearLayoutManager,
    private val holder: LiveFeedBinding,
) {
    @OptIn(ExperimentalPagingApi::class)
    suspend fun run() {
        val viewModel = fragment.viewModel
        val pagingFlow = Pager(
            config = PagingConfig(pageSize = 20),
            remoteMediator = ChatPagingSource(viewModel.repository),
            pagingSourceFactory = { viewModel.createPagingSource() },
        ).flow
            .map { pagingData -> viewModel.mapPage(pagingData) }
            .cachedIn(viewModel.viewModelScope)
        pagingFlow.collectLatest {
            fragment.adapter.submitData(fragment.viewLifecycleOwner.lifecycle, it)
            val vm = fragment.viewModel
            val threadId = fragment.arguments?.getString("chatThreadId")
            val threadIndex = fragment.arguments?.getString("ui_source")
            threadId?.let { tid ->
                vm.viewModelScope.launch {
                    vm.openThread(tid, threadIndex)
                }
            }
            // Clearing the arguments means a later page emission finds no thread id, so the thread
            // is opened at most once per arguments bundle.
            fragment.arguments?.clear()
            fragment.arguments = null
            if (fragment.hasLoaded) {
                // Scrolls to the top only after the first load, and only when the first fully
                // visible item is at index 3 or less. For example, index 2 scrolls and index 4
                // keeps the position, and -1 (no fully visible item) also scrolls. Posting waits
                // until the list has laid out the new data.
                if (layoutManager.findFirstCompletelyVisibleItemPosition() <= 3) {
                    holder.recyclerView.post {
                        holder.recyclerView.scrollToPosition(0)
                    }
                }
            }
        }
    }
}
