/*
 * Drives the behavior page under Robolectric against a platform server rule: it opens Notes,
 * checks their order, taps the newest note, types a reply into the note's Compose sheet through
 * semantics actions and presses Reply. It then checks the reply stored in the server's only class
 * thread, quoted after the note. It also checks that navigation lands on the thread screen and
 * that its list shows the reply.
 */
package app.notes

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import behaviorui.BehaviorPage
import com.branelor.chat.ui.MessagesThreadFragment
import com.branelor.app.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import server.MainScreen
import server.PlatformServerRule
import server.awaitMainLooper

// On Room 12's behavior page (Classrooms tab, the class, Behavior) Ann opens Notes: the teacher's notes about Milo,
// newest first. She taps the newest, replies in its sheet, and the reply reaches the teacher in the class thread, which
// then opens with the reply in it.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NoteMessagesViewModelTest {
    /**
     * The rule starts and stops the server around each test, and the getter below reads it on
     * every use so it always follows the rule's current server.
     */
    @get:Rule val platform = PlatformServerRule()
    private val server get() = platform.server

    @Test
    fun notesOfTheClassAndAReplyToTheTeacher() {
        val screen = BehaviorPage.open()
        screen.tap("Notes")
        val newest = "Please remind Milo to bring his reading log."
        BehaviorPage.await(screen, newest)
        // Only note texts are kept, since the screen holds other labels too. Their order shows
        // newest first.
        assertEquals(listOf(newest, "Milo helped a new classmate find the library today."), screen.texts().filter { it.startsWith("Milo ") || it == newest })

        screen.tap(newest)
        // A lambda rather than a value: each call reads the latest dialog's semantics tree again,
        // so changes made after typing are seen.
        val sheet = { BehaviorPage.composeRoots(ShadowDialog.getLatestDialog().window!!.decorView).single().semanticsOwner.unmergedRootSemanticsNode }
        // The text field is the first node, in depth-first order, that offers SetText. Invoking
        // that action enters the text without a keyboard.
        find(sheet()) { it.config.getOrNull(SemanticsActions.SetText) != null }!!.config[SemanticsActions.SetText].action!!(AnnotatedString("It is in his backpack now."))
        MainScreen.settle(screen.activity, 5)
        var reply = find(sheet()) { it.config.getOrNull(SemanticsProperties.Text)?.any { text -> text.text == "Reply" } == true }
        // The "Reply" text node itself may carry no click action, so the walk climbs parents until
        // one does. If none has it, reply becomes null and the !! throws.
        while (reply!!.config.getOrNull(SemanticsActions.OnClick) == null) reply = reply.parent
        reply.config[SemanticsActions.OnClick].action!!()
        MainScreen.settle(screen.activity)

        val thread = server.data.classThreads.values.single()
        // The stored message is the note in curly quotes, a blank line, then the reply.
        assertEquals(listOf("\u201C$newest\u201D\n\nIt is in his backpack now."), thread.messages.map { it.get("content").asString })
        assertEquals(R.id.messagesThreadFragment, screen.navController.currentDestination?.id)
        // The thread screen shows the thread the reply went to, with the reply in it.
        val threadScreen = screen.currentFragment as MessagesThreadFragment
        val messages = threadScreen.requireView().requireViewById<RecyclerView>(R.id.rv_messages)
        awaitMainLooper({ MainScreen.textViews(messages).map { it.text.toString() } }) {
            MainScreen.settle(screen.activity, 2)
            // Measuring and laying the list out by hand at a fixed 320 by 470 size makes it bind
            // rows whose text views can then be read. The loop settles and repeats until the reply
            // shows.
            messages.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY))
            messages.layout(0, 0, 320, 470)
            MainScreen.textViews(messages).any { "It is in his backpack now." in it.text }
        }
    }

    /**
     * Depth-first, parent before children: returns the first node that matches, or null when no
     * node in the tree does.
     */
    private fun find(node: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (match(node)) node else node.children.firstNotNullOfOrNull { find(it, match) }
}
