// Test helper: the class chat repository over the server stand-in, with its Room database in memory, as the Rooms graph builds it.
package server

import android.content.Context
import androidx.room.Room
import app.chat.api.ChatMessageApi
import app.chat.mapper.ApiMessageMapper
import app.chat.repository2.ChatRepositoryImpl
import app.chat3.RoomsUser
import app.glue.CacheStore
import app.intents.ApolloBuilder
import app.misc.AppHelper
import app.rooms.RoomsUserStore
import com.branelor.chat.provider.repository.local.MessagesListDB

class ClassChat(private val server: SchoolPlatformServer, private val context: Context) {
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

    fun close() = databases.forEach { it.close() }
}
