package app.chat2

import android.content.Context
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.QueryChannelRequest
import io.getstream.chat.android.client.token.TokenProvider
import io.getstream.chat.android.models.User
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// J74: thread settings archive, hide and mute a channel through the chat client (the in-memory
// stand-in); every kind hands out the connected chat user.
@RunWith(RobolectricTestRunner::class)
class GetStreamUserUseCaseTest {
    private val context = RuntimeEnvironment.getApplication() as Context
    private val client = ChatClient.Builder("test-key", context).build()

    @After
    fun tearDown() {
        runBlocking { client.disconnect(true).await() }
    }

    @Test
    fun archivesHidesAndMutesTheChannelOfTheConnectedUser() = runBlocking {
        client.connectUser(User(id = "staff-1", name = "Ms Rivera"), TokenProvider { "token-staff-1" }).await()
        client.channel("messaging", "room-74").create(listOf("staff-1", "student-2"), emptyMap()).await()
        val cid = "messaging:room-74"

        assertEquals("staff-1", GetStreamUserUseCase(client, 0)()?.id)
        assertTrue(GetStreamUserUseCase(client, 1)(cid, true))
        assertTrue(GetStreamUserUseCase(client, 2)(cid, true))
        assertTrue(GetStreamUserUseCase(client, 3)(cid, true))

        val channel = client.queryChannel("messaging", "room-74", QueryChannelRequest()).await().getOrNull()!!
        assertTrue(channel.frozen)
        assertEquals(true, channel.hidden)
        assertEquals(listOf(cid), client.getCurrentUser()!!.channelMutes.map { it.channel?.cid })

        // Unmuting and showing undo the flags; a channel that does not exist is refused.
        assertTrue(GetStreamUserUseCase(client, 3)(cid, false))
        assertTrue(GetStreamUserUseCase(client, 2)(cid, false))
        assertTrue(client.getCurrentUser()!!.channelMutes.isEmpty())
        assertEquals(false, client.queryChannel("messaging", "room-74", QueryChannelRequest()).await().getOrNull()!!.hidden)
        assertFalse(GetStreamUserUseCase(client, 2)("messaging:missing", true))
    }
}
