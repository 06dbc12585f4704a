/*
 * The remote side of the class thread list: pages of the selected class's threads come from the
 * server into the chat store (ChatRepository), where the list's paging source reads them. A
 * refresh starts again at the first page and replaces the class's stored threads; the next page's
 * token is the one the server handed out with the last page.
 */
package sources

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import app.chat.repository2.ChatRepository
import chat.storage.ChatEntity
import kotlin.coroutines.cancellation.CancellationException
import translation.ChatThread

@OptIn(ExperimentalPagingApi::class)
class ChatPagingSource(private val repository: ChatRepository) : RemoteMediator<Int, ChatEntity>() {

    /** The token of the next page; empty once the last page came. */
    private var nextPageToken = ""

    override suspend fun load(loadType: LoadType, state: PagingState<Int, ChatEntity>): MediatorResult {
        val pageToken = when (loadType) {
            LoadType.REFRESH -> ""
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            LoadType.APPEND -> nextPageToken.ifEmpty { return MediatorResult.Success(endOfPaginationReached = true) }
        }
        // No class is picked yet: there is nothing to ask for.
        val classId = repository.classId.ifEmpty { return MediatorResult.Success(endOfPaginationReached = true) }
        return try {
            val page = repository.fetchChats(classId, pageToken, state.config.pageSize)
            if (loadType == LoadType.REFRESH) repository.clearChats(classId)
            repository.saveChats(page.threads.map { it.toEntity() })
            nextPageToken = page.nextPageToken
            MediatorResult.Success(endOfPaginationReached = page.nextPageToken.isEmpty())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }

    /** The list's row of a thread: its last message (AppBridge keeps it under unreadMessageCount) and its unread marker. */
    private fun ChatThread.toEntity() = ChatEntity(
        id, termId, classId, channel, title, messagesCount.toIntOrNull() ?: 0, unreadMessageCount, lastUpdated,
        isCurrentWeek, 0, activeParticipants, flaggedCount, isFlagged, wardFirstNames, senderName, type, lastReadTime,
        autoTranslateStudents, lastMessageStatus, lastMessageResolutionType, lastMessageVisibility,
    )
}
