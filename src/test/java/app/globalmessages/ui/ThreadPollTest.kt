// A poll in a thread shows its question and options; a tap on an option casts the user's vote, a second tap on
// another option moves it there (one vote each), and the option's "View all" lists its voters.
package app.globalmessages.ui

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
import org.robolectric.shadows.ShadowDialog
import server.MainScreen
import server.PlatformServerRule

/**
 * Native graphics mode gives Compose real measurement and drawing, which the dialog layout below
 * depends on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ThreadPollTest {
    @get:Rule val platform = PlatformServerRule()

    @Test
    fun aPollInAThreadTakesTheUsersVote() {
        // MainScreen is built before the chat client is read, and the !! fails the test at once if
        // no user is signed in.
        val screen = MainScreen()
        val chat = ChatClient.instance()
        val me = chat.getCurrentUser()!!.id
        val teacher = "5b9d4e11-teacher-ortiz"
        // The poll message sent back by the service is kept so that its id can re-read the poll
        // after each tap; getOrThrow turns a failed send into a test failure.
        val poll = runBlocking {
            val thread = chat.channel("messaging", "field-trip")
            thread.create(listOf(me, teacher), mapOf("name" to "Field trip")).await()
            // The ids ("zoo", "museum") are the keys of the vote counts. The labels are the texts
            // the test taps.
            val options = listOf(Option("zoo", "Zoo"), Option("museum", "Museum"))
            // The poll is sent as the teacher, so the votes cast below are the user's own on
            // someone else's poll.
            thread.sendMessage(Message(user = User(id = teacher), poll = Poll(id = "trip-poll", name = "Where should we go?", options = options)))
                .await().getOrThrow()
        }

        screen.tap("Messages")
        screen.tap("Field trip")
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Where should we go?", "Zoo", "Museum")))
        screen.tap("Museum")
        // The poll is read again from the chat service, so the assertion shows the vote reached
        // the service and not only the screen.
        val voted = runBlocking { chat.getMessage(poll.id).await().getOrThrow().poll!! }
        // Comparing whole maps also means "zoo" has no entry at all, not even a zero.
        assertEquals(mapOf("museum" to 1), voted.voteCountsByOption)
        assertEquals(listOf("museum"), voted.ownVotes.map { it.optionId })
        screen.tap("Zoo")
        val moved = runBlocking { chat.getMessage(poll.id).await().getOrThrow().poll!! }
        // After the second tap the map is exactly {zoo=1}. A vote added instead of moved would
        // give {museum=1, zoo=1}.
        assertEquals(mapOf("zoo" to 1), moved.voteCountsByOption)

        // The voted option's "View all" lists who voted for it, in a dialog over the thread.
        screen.tap("View all")
        // The dialog is measured and laid out by hand, 320 wide exactly and at most 470 high, so
        // its Compose content has a size before its texts are read.
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        dialog.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.AT_MOST))
        dialog.layout(0, 0, 320, dialog.measuredHeight)
        MainScreen.settle(screen.activity)
        val listed = texts(dialog)
        // The expected voter label is the user's name, or the id when the name is empty.
        val myName = chat.getCurrentUser()!!.name.ifEmpty { me }
        assertTrue(listed.toString(), "Zoo" in listed && myName in listed)
    }

    /** The texts of the Compose content under [view]. */
    private fun texts(view: View): List<String> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        // Depth first, this collects every Compose root under the view, because one window can
        // hold several.
        fun roots(v: View): List<RootForTest> = (if (v is RootForTest) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())
        // The unmerged tree gives each text node its own strings. Nodes without Text add nothing,
        // because of orEmpty.
        return roots(view).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
    }
}
