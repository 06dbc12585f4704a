// J71: a poll in a thread shows its question and options; a tap on an option casts the user's vote, and a second tap
// on another option moves it there (one vote each).
package app.globalmessages.ui

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Option
import io.getstream.chat.android.models.Poll
import io.getstream.chat.android.models.User
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.MainScreen
import server.PlatformServerRule

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ThreadPollTest {
    @get:Rule val platform = PlatformServerRule()

    @Test
    fun aPollInAThreadTakesTheUsersVote() {
        val screen = MainScreen()
        val chat = ChatClient.instance()
        val me = chat.getCurrentUser()!!.id
        val teacher = "5b9d4e11-teacher-ortiz"
        val poll = runBlocking {
            val thread = chat.channel("messaging", "field-trip")
            thread.create(listOf(me, teacher), mapOf("name" to "Field trip")).await()
            val options = listOf(Option("zoo", "Zoo"), Option("museum", "Museum"))
            thread.sendMessage(Message(user = User(id = teacher), poll = Poll(id = "trip-poll", name = "Where should we go?", options = options)))
                .await().getOrThrow()
        }

        screen.tap("Messages")
        screen.tap("Field trip")
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Where should we go?", "Zoo", "Museum")))
        screen.tap("Museum")
        val voted = runBlocking { chat.getMessage(poll.id).await().getOrThrow().poll!! }
        assertEquals(mapOf("museum" to 1), voted.voteCountsByOption)
        assertEquals(listOf("museum"), voted.ownVotes.map { it.optionId })
        screen.tap("Zoo")
        val moved = runBlocking { chat.getMessage(poll.id).await().getOrThrow().poll!! }
        assertEquals(mapOf("zoo" to 1), moved.voteCountsByOption)
    }
}
