// Test helper: the class chat repository over the server stand-in, with its Room database in memory, as the Rooms graph
// builds it; a class thread started and written to as the app's composer does it. As a test's rule, its databases close
// after the test.
package server

import android.content.Context
import androidx.room.Room
import app.chat.api.ChatMessageApi
import app.chat.mapper.ApiMessageMapper
import app.chat.model.ChatThread
import app.chat.repository2.ChatRepositoryImpl
import app.chat.usecase.SendMessageUseCase
import app.chat3.RoomsUser
import app.glue.CacheStore
import app.intents.ApolloBuilder
import app.misc.AppHelper
import app.network.RepoSuccess
import app.rooms.RoomsUserStore
import com.branelor.chat.provider.domain.models.MessageAttachment
import com.branelor.chat.provider.repository.local.MessagesListDB
import com.branelor.chat.provider.repository.remote.models.ParticipantDTO
import org.junit.rules.ExternalResource
import translation.ChatParticipant

class ClassChat(private val server: SchoolPlatformServer, private val context: Context) : ExternalResource() {
    private val databases = ArrayList<MessagesListDB>()

    /** The repository of the user [userId], signed in with [token]. */
    fun repository(token: String, userId: String, firstName: String): ChatRepositoryImpl {
        val db = Room.inMemoryDatabaseBuilder(context, MessagesListDB::class.java).allowMainThreadQueries().build()
        databases.add(db)
        val users = RoomsUserStore().apply {
            save(RoomsUser(userId, 0, true, "101", "101", "", firstName, "", "", "", "", "", "", emptyList(), "", "", false, false))
        }
        return ChatRepositoryImpl(
            SignedIn(server, token).retrofit.create(ChatMessageApi::class.java), ApiMessageMapper(),
            db.messagesThreadDao(), db.messagesListDao(), db.remoteKeysDao(), ApolloBuilder(0), AppHelper(), CacheStore(users)
        )
    }

    fun guardian() = repository("seed-token-ann", "7c1e2f0a-guardian-ann", "Ann")

    fun teacher() = repository("seed-token-ortiz", "5b9d4e11-teacher-ortiz", "Luis")

    /** The thread of the class [classId] that [repository]'s user starts with the user [withUserId] (the new-thread picker's call). */
    suspend fun startThread(repository: ChatRepositoryImpl, classId: String, withUserId: String): ChatThread =
        (repository.fetchChatThread(classId, listOf(ParticipantDTO(userId = withUserId))) as RepoSuccess).data

    /** [sender] writes [text] (with [attachments]) into [threadId] through [repository]: queued as the composer does, then posted. */
    suspend fun send(
        repository: ChatRepositoryImpl, threadId: String, sender: ChatParticipant, text: String, attachments: List<MessageAttachment> = emptyList(),
    ) = repository.sendPendingMessage(SendMessageUseCase(repository)(threadId, text, attachments, sender))

    /** Mr Ortiz (through [ortiz], his repository) starts his thread with Ann in the class [classId] and writes [text] in it; the thread. */
    suspend fun teacherWritesToAnn(classId: String, text: String, ortiz: ChatRepositoryImpl = teacher()): ChatThread =
        startThread(ortiz, classId, "7c1e2f0a-guardian-ann").also { send(ortiz, it.id, teacherSender, text) }

    /** The signed-in user's way to her first class thread: the Classrooms tab, its messages, the first thread; its screen. */
    fun openFirstThread(screen: MainScreen): com.branelor.chat.ui.MessagesThreadFragment {
        screen.tap("Classrooms")
        screen.tapButton("Messages")
        screen.currentFragment!!.requireView().requireViewById<androidx.recyclerview.widget.RecyclerView>(com.branelor.app.R.id.rv)
            .getChildAt(0).performClick()
        MainScreen.settle(screen.activity)
        return screen.currentFragment as com.branelor.chat.ui.MessagesThreadFragment
    }

    fun close() = databases.forEach { it.close() }

    override fun after() = close()

    companion object {
        /** Mr Ortiz as a message's sender. */
        val teacherSender = ChatParticipant(id = "5b9d4e11-teacher-ortiz", userId = "5b9d4e11-teacher-ortiz", firstName = "Luis")
    }
}
