/*
 * Makes the paging source of the selected thread's messages (kind 23): pages come from the server
 * newest first, keyed by the server's page token, translated when the thread has translation on.
 * Each page is also stored through the repository. The newest page starts with the messages not sent yet; the
 * messages the user deleted on this device are left out.
 */
package app.chat.paging.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.chat.repository2.ChatRepositoryImpl
import app.chat.thread.ChatThreadViewModel
import app.network.RepoSuccess
import com.branelor.chat.provider.domain.models.Message

class ThreadPagingSourceFactory(
    private val viewModel: ChatThreadViewModel,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : () -> PagingSource<String, Message> {

    override fun invoke(): PagingSource<String, Message> {
        val thread = viewModel.selectedThread.value
        val language = if (thread?.translateMessages == true) java.util.Locale.getDefault().language else ""
        return ThreadMessagesPagingSource(
            viewModel.messagesThreadRepository,
            thread?.id.orEmpty(),
            thread?.lastMessageReadAt ?: 0L,
            language
        )
    }
}

/** One thread's messages, a page a load; the empty key is the newest page. */
class ThreadMessagesPagingSource(
    private val repository: ChatRepositoryImpl,
    private val threadId: String,
    private val lastMessageReadAt: Long,
    private val language: String,
) : PagingSource<String, Message>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Message> {
        if (threadId.isEmpty()) return LoadResult.Page(emptyList(), null, null)
        val result = repository.fetchMessagesPage(threadId, params.key.orEmpty(), lastMessageReadAt, language)
        if (result !is RepoSuccess) return LoadResult.Error(IllegalStateException("Messages of $threadId could not be loaded"))
        val page = result.data
        // The newest page starts with the thread's messages not on the server yet (sending, or refused to be resent).
        val unsent = if (params.key.isNullOrEmpty()) repository.unsentMessages(threadId) else emptyList()
        return LoadResult.Page(
            data = unsent + page.messages.filterNot { repository.isDeleted(it.id) },
            prevKey = null,
            nextKey = page.nextPageToken.ifEmpty { null },
        )
    }

    override fun getRefreshKey(state: PagingState<String, Message>): String? = null
}
