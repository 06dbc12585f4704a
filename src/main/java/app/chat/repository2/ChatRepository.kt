/*
 * The class chat thread list's data: the stored threads of the chat table, the number of threads
 * with unread messages, and the live-update sockets of the classes whose lists are shown
 * (subscriptions, with the server's subscription id under subscriptionIds). Work that outlives a
 * screen runs on scope.
 */
package app.chat.repository2

import app.callbacks2.ChatThreadDao
import app.callbacks2.ParticipantDao
import app.socket.SocketSubscription
import chat.storage.ChatEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class ChatRepository(
    private val threadsDao: ParticipantDao,
    private val messagesDao: ChatThreadDao,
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

    /** Stores the threads of a list page (replacing stored ones with the same id) and recounts the unread ones. */
    suspend fun saveChats(chats: List<ChatEntity>) {
        threadsDao.insertChatThreads(chats, emptyList())
        chats.forEach { threads[it.id] = it }
        unreadThreads.value = threads.values.count { it.unreadMessages }
    }

    /** Marks the thread read in the list: no unread messages are left on its row. */
    suspend fun updateThreadState(threadId: String) {
        androidx.room.util.performSuspending(messagesDao.database, false, true) { connection ->
            val statement = connection.prepare("UPDATE `chat` SET `unread_message` = 0, `unread_count` = 0 WHERE `id` = ?")
            try {
                statement.bindText(1, threadId)
                statement.step()
            } finally {
                statement.close()
            }
        }
        threads[threadId]?.let {
            it.unreadMessages = false
            it.unreadMessagesCount = 0
        }
        unreadThreads.value = threads.values.count { it.unreadMessages }
    }
}
