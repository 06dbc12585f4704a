// A group thread archived from its settings and a hidden thread leave the Messages tab; the tab's hidden and
// archived row opens the screen that lists both, a long press restores the archived one, and a tap opens a thread.
package app.globalmessages.ui

import com.branelor.global.messages.ui.messagethread.MessageThreadFragment
import com.branelor.global.messages.ui.messagethreadlist.hiddenAndArchived.HiddenAndArchivedThreadFragment
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.QueryChannelRequest
import io.getstream.chat.android.models.Message
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import server.MainScreen
import server.PlatformServerRule

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HiddenThreadsTest {
    @get:Rule val platform = PlatformServerRule()

    @Test
    fun hiddenAndArchivedThreadsAreListedApartRestoredAndOpened() {
        val screen = MainScreen()
        val chat = ChatClient.instance()
        val me = chat.getCurrentUser()!!.id
        runBlocking {
            chat.channel("messaging", "bake-sale").create(listOf(me, "5b9d4e11-teacher-ortiz"), mapOf("name" to "Bake sale")).await()
            chat.channel("messaging", "old-trip").create(listOf(me, "5b9d4e11-teacher-ortiz"), mapOf("name" to "Old trip")).await()
            chat.channel("messaging", "spring-fair").create(listOf(me, "5b9d4e11-teacher-ortiz", "5b9d4e11-teacher-lee"), mapOf("name" to "Spring fair")).await()
            // The lists show a thread once something was written in it.
            listOf("bake-sale", "old-trip", "spring-fair").forEach { chat.channel("messaging", it).sendMessage(Message(text = "Hello")).await() }
            chat.channel("messaging", "old-trip").hide().await()
        }
        // The group thread's settings (its header, then Settings) archive it once the dialog is confirmed.
        screen.tap("Messages")
        screen.tap("Spring fair")
        screen.tap("Spring fair")
        screen.tap("Settings")
        screen.tap("Archive chat")
        // The dialog's button (after its text, which reads the same).
        press(ShadowDialog.getLatestDialog().window!!.decorView, "Archive chat", SemanticsActions.OnClick)
        MainScreen.settle(screen.activity)
        repeat(3) {
            screen.activity.onBackPressedDispatcher.onBackPressed()
            MainScreen.settle(screen.activity)
        }
        assertTrue(screen.texts().toString(), "Bake sale" in screen.texts() && "Old trip" !in screen.texts() && "Spring fair" !in screen.texts())

        screen.tap("Hidden and archived chats")
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is HiddenAndArchivedThreadFragment)
        assertEquals(listOf("Old trip", "Spring fair"), screen.texts().filter { it in listOf("Old trip", "Spring fair", "Bake sale") }.distinct().sorted())
        // Each row shows its thread's last message.
        assertEquals(2, screen.texts().count { it == "You: Hello" })

        press(screen.activity.window.decorView, "Spring fair", SemanticsActions.OnLongClick)
        MainScreen.settle(screen.activity)
        val fair = runBlocking { chat.queryChannel("messaging", "spring-fair", QueryChannelRequest()).await().getOrNull()!! }
        assertTrue(screen.texts().toString(), !fair.frozen && "Spring fair" !in screen.texts())
        // The restored thread is back in the inbox.
        screen.activity.onBackPressedDispatcher.onBackPressed()
        MainScreen.settle(screen.activity)
        assertTrue(screen.texts().toString(), "Spring fair" in screen.texts() && "Old trip" !in screen.texts())
        // A hidden thread shown again elsewhere (the chat client reports it visible) comes back too.
        runBlocking { chat.channel("messaging", "old-trip").show().await() }
        MainScreen.settle(screen.activity)
        assertTrue(screen.texts().toString(), "Old trip" in screen.texts())
        runBlocking { chat.channel("messaging", "old-trip").hide().await() }

        screen.tap("Hidden and archived chats")
        screen.tap("Old trip")
        val opened = screen.currentFragment as? MessageThreadFragment ?: throw AssertionError(screen.currentFragment.toString())
        assertEquals("messaging:old-trip", opened.requireArguments().getString("channel_id"))
    }

    /** Presses (tap or long press, [action]) the last node that shows [text] under [view], as a finger would. */
    private fun press(view: android.view.View, text: String, action: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>) {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        fun roots(v: android.view.View): List<RootForTest> = (if (v is RootForTest) listOf(v) else emptyList()) +
            (if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())
        var node = roots(view).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .lastOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        while (node != null && node.config.getOrNull(action) == null) node = node.parent
        (node ?: throw AssertionError("\"$text\" can't be pressed")).config[action].action!!()
    }
}
