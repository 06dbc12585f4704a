// The Messages tab lists the chat user's threads with their avatars and last messages (a thread nobody has written in yet is
// not listed), and a tapped thread opens in the global message thread screen; back from the thread, the tab lists the
// threads again. The all / unread tabs narrow the list. The search field finds messages, and a found one opens its thread at that message. The bar's
// notifications action (the first commit's WaveTopAppBarContent) opens the settings. The open list follows a message that arrives
// or is edited or deleted (a row shows the last message its thread still holds), and holds every thread, more than one query brings.
package app.globalmessages.ui

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.branelor.global.messages.ui.messagethread.MessageThreadFragment
import com.branelor.media.settings.ui.SettingsFragmentV2
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Message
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
class MessagesInboxTest {
    @get:Rule val platform = PlatformServerRule()

    @Test
    fun theMessagesTabListsTheUsersThreadsAndOpensOne() {
        val screen = MainScreen()
        // A thread of the signed-in chat user with a teacher, in the chat service's stand-in.
        val chat = ChatClient.instance()
        val me = chat.getCurrentUser()!!.id
        lateinit var bus: Message
        runBlocking {
            val thread = chat.channel("messaging", "field-trip")
            thread.create(listOf(me, "5b9d4e11-teacher-ortiz"), mapOf("name" to "Field trip")).await()
            bus = thread.sendMessage(Message(text = "Bus leaves at 8")).await().getOrThrow()
            chat.channel("messaging", "bake-sale").create(listOf(me, "5b9d4e11-teacher-ortiz"), mapOf("name" to "Bake sale")).await()
            chat.channel("messaging", "bake-sale").sendMessage(Message(text = "Who brings cookies?")).await()
            chat.channel("messaging", "book-club").create(listOf(me, "5b9d4e11-teacher-ortiz"), mapOf("name" to "Book club")).await()
        }

        screen.tap("Messages")
        // Each row: the avatar (the name's initials), the name over the last message.
        assertTrue(screen.texts().toString(), listOf("FT", "Field trip", "You: Bus leaves at 8", "BS", "Bake sale").all { it in screen.texts() })
        assertTrue(screen.texts().toString(), "Book club" !in screen.texts())
        // The all / unread tabs (ChatUtils.TitledTabs): no thread has unread messages here, so Unread lists none of
        // them, and the first tab lists them again.
        screen.tap("0 unread messages")
        assertTrue(screen.texts().toString(), "Field trip" !in screen.texts() && "Bake sale" !in screen.texts())
        tab(screen, "Messages", "0 unread messages").config[SemanticsActions.OnClick].action!!()
        MainScreen.settle(screen.activity)
        assertTrue(screen.texts().toString(), "Field trip" in screen.texts())

        screen.tap("Field trip")
        val opened = screen.currentFragment as? MessageThreadFragment ?: throw AssertionError(screen.currentFragment.toString())
        assertEquals("messaging:field-trip", opened.requireArguments().getString("channel_id"))

        // Back on the main screen the list is shown again (it had failed with "No view found for id").
        screen.activity.onBackPressedDispatcher.onBackPressed()
        MainScreen.settle(screen.activity)
        assertTrue(screen.texts().toString(), "Field trip" in screen.texts())

        // Searching finds the message with the typed word; tapping it opens its thread at that message.
        val search = screen.textField() ?: throw AssertionError(screen.texts().toString())
        search.config[SemanticsActions.SetText].action!!(AnnotatedString("bus"))
        MainScreen.settle(screen.activity)
        assertTrue(screen.texts().toString(), "Bus leaves at 8" in screen.texts() && "Bake sale" !in screen.texts())
        screen.tap("Bus leaves at 8")
        val atMessage = screen.currentFragment as? MessageThreadFragment ?: throw AssertionError(screen.currentFragment.toString())
        assertEquals("messaging:field-trip", atMessage.requireArguments().getString("channel_id"))
        assertEquals(bus.id, atMessage.requireArguments().getString("message_id"))

        // Back on the tab, the bar's action beside New message is the first commit's notifications button (no
        // "Settings" button any more); it opens the settings.
        screen.activity.onBackPressedDispatcher.onBackPressed()
        MainScreen.settle(screen.activity)
        fun roots(view: View): List<RootForTest> = (if (view is RootForTest) listOf(view) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())
        val nodes = roots(screen.activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
        fun described(text: String) = nodes.filter { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true }
        assertTrue(described("Settings").isEmpty())
        val newMessage = described("New message").single().parent!!
        val action = newMessage.parent!!.children.single { it.id != newMessage.id && it.config.getOrNull(SemanticsActions.OnClick) != null }
        action.config[SemanticsActions.OnClick].action!!()
        MainScreen.settle(screen.activity)
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is SettingsFragmentV2)
    }

    @Test
    fun theOpenInboxFollowsAMessageThatArrives() {
        val screen = MainScreen()
        val chat = ChatClient.instance()
        val teacher = User(id = "5b9d4e11-teacher-ortiz")
        val bus = chat.channel("messaging", "bus-route")
        runBlocking {
            bus.create(listOf(chat.getCurrentUser()!!.id, teacher.id), mapOf("name" to "Bus route")).await()
            bus.sendMessage(Message(text = "Bus is late", user = teacher)).await()
            chat.channel("messaging", "bake-sale").create(listOf(chat.getCurrentUser()!!.id, teacher.id), mapOf("name" to "Bake sale")).await()
            chat.channel("messaging", "bake-sale").sendMessage(Message(text = "Who brings cookies?")).await()
        }
        screen.tap("Messages")
        assertTrue(screen.texts().toString(), screen.texts().indexOf("Bake sale") in 0 until screen.texts().indexOf("Bus route"))

        // Two messages arrive in Bus route: its row moves to the top with the last one and its unread count, which the unread tab says.
        val late = runBlocking { (2..3).map { bus.sendMessage(Message(text = "Late $it", user = teacher)).await().getOrThrow() }.last() }
        MainScreen.settle(screen.activity)
        val texts = screen.texts()
        assertTrue(texts.toString(), texts.indexOf("Bus route") in 0 until texts.indexOf("Bake sale"))
        assertTrue(texts.toString(), "3" in texts.subList(texts.indexOf("Late 3"), texts.indexOf("Bake sale")))
        // The unread tab counts the messages its threads hold unread, not the threads.
        assertTrue(texts.toString(), "3 unread messages" in texts)
        // The teacher edits the last message: the row shows it as edited.
        runBlocking { chat.updateMessage(late.copy(text = "Late 4")).await() }
        MainScreen.settle(screen.activity)
        assertTrue(screen.texts().toString(), "Late 4" in screen.texts() && "Late 3" !in screen.texts())
        // The teacher deletes it: the row shows the last message the thread still holds.
        runBlocking { chat.deleteMessage(late.id).await() }
        MainScreen.settle(screen.activity)
        assertTrue(screen.texts().toString(), "Late 2" in screen.texts())
    }

    @Test
    fun theInboxHoldsEveryThread() {
        val screen = MainScreen()
        val chat = ChatClient.instance()
        val teacher = User(id = "5b9d4e11-teacher-ortiz")
        // More threads than one query brings (30), each with a message from the teacher.
        runBlocking {
            (1..31).forEach {
                val thread = chat.channel("messaging", "note-$it")
                thread.create(listOf(chat.getCurrentUser()!!.id, teacher.id), mapOf("name" to "Note $it")).await()
                thread.sendMessage(Message(text = "Note $it", user = teacher)).await()
            }
        }
        screen.tap("Messages")
        // The unread tab counts the messages of all 31 (30 when the list held one query's threads).
        assertTrue(screen.texts().toString(), "31 unread messages" in screen.texts())
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /** The tab titled [title] in the row of the tab titled [beside] (the bottom bar's tabs are tabs too). */
    private fun tab(screen: MainScreen, title: String, beside: String): SemanticsNode {
        fun roots(view: View): List<RootForTest> = (if (view is RootForTest) listOf(view) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())
        val tabs = roots(screen.activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Tab }
        fun titled(text: String) = tabs.filter { tab -> all(tab).any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true } }
        val row = titled(beside).single().parent!!.id
        return titled(title).single { it.parent!!.id == row }
    }
}
