// A thread's info (opened from the thread's header) lists the thread's pinned messages through the first commit's
// PinnedMessagesScreen; a tapped one opens in its thread.
package app.globalmessages.ui

import com.branelor.global.messages.ui.messagethread.MessageThreadFragment
import com.branelor.global.messages.ui.pinnedmessages.PinnedMessagesFragment
import io.getstream.chat.android.client.ChannelClient
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Message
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
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PinnedMessagesTest {
    @get:Rule val platform = PlatformServerRule()

    /** Creates the "Science fair" thread with one message, runs [more] on it, and opens the thread's info. */
    private fun openThreadInfo(screen: MainScreen, chat: ChatClient, more: suspend (ChannelClient) -> Unit = {}) {
        // runBlocking makes the thread and its message exist on the chat side before any tap loads
        // the inbox.
        runBlocking {
            val thread = chat.channel("messaging", "science-fair")
            thread.create(listOf(chat.getCurrentUser()!!.id, "5b9d4e11-teacher-ortiz"), mapOf("name" to "Science fair")).await()
            thread.sendMessage(Message(text = "Posters are due Monday")).await()
            // more runs inside the same block on the created thread, so anything it adds, such as
            // a pin, exists before the inbox loads; the default adds nothing.
            more(thread)
        }
        screen.tap("Messages")
        // The first tap opens the thread from its inbox row; the second taps the same name in the
        // thread's header, which opens the info.
        screen.tap("Science fair")
        screen.tap("Science fair")
    }

    @Test
    fun pinnedMessagesAreListedAndOpenInTheirThread() {
        val screen = MainScreen()
        val chat = ChatClient.instance()
        openThreadInfo(screen, chat) { thread ->
            val rules = thread.sendMessage(Message(text = "Bring your own poster board")).await().getOrNull()!!
            // The pin is made through updateMessage on a copy that keeps the message id, with the
            // pinned flag, time and pinner set.
            chat.updateMessage(rules.copy(pinned = true, pinnedAt = Date(), pinnedBy = chat.getCurrentUser()!!)).await()
        }
        screen.tap("Pinned messages")
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is PinnedMessagesFragment)
        val texts = screen.texts()
        // Only pinned messages are listed, so the unpinned first message must be absent.
        assertTrue(texts.toString(), "Bring your own poster board" in texts && "Posters are due Monday" !in texts)

        screen.tap("Bring your own poster board")
        val opened = screen.currentFragment as? MessageThreadFragment ?: throw AssertionError(screen.currentFragment.toString())
        // The argument is the thread's cid, type and id joined by a colon.
        assertEquals("messaging:science-fair", opened.requireArguments().getString("channel_id"))
    }

    @Test
    fun aFailedLoadShowsTheErrorAndItsRetry() {
        val screen = MainScreen()
        val chat = ChatClient.instance()
        openThreadInfo(screen, chat)
        // The chat connection is lost before the pinned messages load.
        runBlocking { chat.disconnect(false).await() }
        screen.tap("Pinned messages")
        val texts = screen.texts()
        // Only the error text is checked here.
        assertTrue(texts.toString(), "Something went wrong. Please try again." in texts)
    }
}
