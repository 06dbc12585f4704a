/*
 * The class chat thread list's data: the threads of the selected class from the server (a page at
 * a time, named for the signed-in user), the stored threads of the chats table and their pages, the
 * number of threads with unread messages, and the live-update sockets of the classes whose lists
 * are shown (subscriptions, with the server's subscription id under subscriptionIds). Work that
 * outlives a screen runs on scope.
 */
package app.chat.repository2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.callbacks2.ChatThreadDao
import app.callbacks2.ParticipantDao
import app.chat.api.ChatThreadApi
import app.core.extensions.dataOrNull
import app.glue.CacheStore
import app.socket.SocketSubscription
import app.support.AppBridge
import chat.storage.ChatEntity
import java.util.concurrent.CopyOnWriteArrayList
import retrofit2.HttpException
import rooms.classes.ClassRepositoryImpl
import translation.ChatListEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class ChatRepository(
    private val threadsDao: ParticipantDao,
    private val messagesDao: ChatThreadDao,
    private val api: ChatThreadApi,
    private val classes: ClassRepositoryImpl,
    private val getRoomsUser: CacheStore,
) {
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /** The open thread-list sockets, by class id. */
    val subscriptions = HashMap<String, SocketSubscription>()

    /** The server's id of each open subscription, by class id; the disconnect command names it. */
    val subscriptionIds = HashMap<String, String>()

    private val unreadThreads = MutableStateFlow(0)

    /** How many of the stored threads have unread messages. */
    val unreadCount: Flow<Int> = unreadThreads

    private val threads = LinkedHashMap<String, ChatEntity>()

    /** The stored pages being shown; storing or dropping threads invalidates them, as Room's paging sources are. */
    private val pagingSources = CopyOnWriteArrayList<PagingSource<Int, ChatEntity>>()

    /** The class whose threads the list shows: the classes repository's selection. */
    val classId: String get() = classes.selectedClass.value.value.classId

    /** One page of the threads of [classId] from the server; a thread without a title is named after the others in it. */
    suspend fun fetchChats(classId: String, pageToken: String, pageSize: Int): ChatListEntry {
        val response = api.listThreads(classId, pageToken, pageSize)
        if (!response.isSuccessful) throw HttpException(response)
        return AppBridge.toChatList(response.body(), getRoomsUser.execute().dataOrNull()?.userId.orEmpty())
    }

    /** The stored threads of [classId], the latest message first, a page at a time. */
    fun chats(classId: String): PagingSource<Int, ChatEntity> = StoredChats(messagesDao, classId).also { pagingSources.add(it) }

    /** Drops the stored threads of [classId] (a refresh of the list stores them again). */
    suspend fun clearChats(classId: String) {
        messagesDao.deleteClassChats(classId)
        invalidateChats()
    }

    private fun invalidateChats() = pagingSources.toList().forEach {
        pagingSources.remove(it)
        it.invalidate()
    }

    /** Stores the threads of a list page (replacing stored ones with the same id) and recounts the unread ones. */
    suspend fun saveChats(chats: List<ChatEntity>) {
        threadsDao.insertChatThreads(chats, emptyList())
        chats.forEach { threads[it.id] = it }
        unreadThreads.value = threads.values.count { it.unreadMessages }
        invalidateChats()
    }

    /** Marks the thread read in the list: no unread messages are left on its row. */
    suspend fun updateThreadState(threadId: String) {
        messagesDao.markThreadRead(threadId)
        threads[threadId]?.let {
            it.unreadMessages = false
            it.unreadMessagesCount = 0
        }
        unreadThreads.value = threads.values.count { it.unreadMessages }
        invalidateChats()
    }
}

/** The stored threads of one class by offset, from the top: a refresh starts again at the first. */
private class StoredChats(private val dao: ChatThreadDao, private val classId: String) : PagingSource<Int, ChatEntity>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ChatEntity> {
        val offset = params.key ?: 0
        val chats = dao.getClassChats(classId, params.loadSize, offset)
        return LoadResult.Page(chats, null, if (chats.size < params.loadSize) null else offset + chats.size)
    }

    override fun getRefreshKey(state: PagingState<Int, ChatEntity>): Int? = null
}
