/*
 * The remote side of the thread's message pager. The pages themselves come from the server
 * through the paging source (ThreadPagingSourceFactory), which also stores them; on a refresh this
 * mediator drops the thread's stored page keys, so paging starts again from the newest page.
 */
package app.chat.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import app.chat.repository2.ChatRepositoryImpl
import com.branelor.chat.provider.domain.models.Message

@OptIn(ExperimentalPagingApi::class)
class MessagesRemoteMediator(
    private val repository: ChatRepositoryImpl,
    private val threadId: String,
    val lastMessageReadAt: Long,
    val language: String?,
) : RemoteMediator<String, Message>() {

    override suspend fun load(loadType: LoadType, state: PagingState<String, Message>): MediatorResult =
        try {
            if (loadType == LoadType.REFRESH) repository.deleteRemoteKeys(threadId)
            MediatorResult.Success(endOfPaginationReached = loadType != LoadType.REFRESH)
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
}
