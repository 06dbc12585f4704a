// Message details. Signed in, Ann wrote twice in her class thread with Mr Ortiz, who read only the first message.
// Each message's details screen, opened through the nav graph with the arguments the message options hand it, lists
// Ortiz under "Read by" for the first and under "Not read yet" for the second; the toolbar's back closes it.
package com.branelor.chat.ui.messageinfo

import androidx.navigation.fragment.NavHostFragment
import app.chat.thread.MessageMapper
import app.chat.ui.mapper.ChatUiMapper
import app.network.RepoSuccess
import com.branelor.app.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import server.ClassChat
import server.MainScreen
import threaddetails.ThreadDetailsArgs
import threaddetails.toMessageDetails
import translation.ChatParticipant
import server.MainScreen.Companion.settle
import server.PlatformServerRule

/**
 * Robolectric runs the test with native graphics, so the details screen's views really measure and
 * draw; the two rules give each run its own server and a class chat bound to that server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MessageDetailsTest {
    @get:Rule val platform = PlatformServerRule()
    private val server get() = platform.server
    /**
     * The chat rule takes the server at construction, so it is declared after the platform rule
     * that owns the server.
     */
    @get:Rule val chat = ClassChat(server, RuntimeEnvironment.getApplication())

    @Test
    fun detailsListWhoHasReadTheMessage() {
        // Building the main screen first gives the activity and its nav host that the loop below
        // navigates in.
        val activity = MainScreen().activity

        val ann = chat.guardian()
        // The order matters: Ortiz marks read only the ids of the page he fetched after the first
        // message, so the second message, sent afterwards, stays unread by him.
        val (first, second) = runBlocking {
            val thread = chat.startThread(ann, "c-21", "5b9d4e11-teacher-ortiz")
            val sender = ChatParticipant(id = "p-7c1e2f0a-guardian-ann", userId = "7c1e2f0a-guardian-ann", firstName = "Ann")
            suspend fun send(text: String) = chat.send(ann, thread.id, sender, text)
            send("Milo will be late today")
            val teacher = chat.teacher()
            // The cast to RepoSuccess makes a failed fetch throw here instead of marking nothing.
            val seen = (teacher.fetchMessagesPage(thread.id, "", 0, "en") as RepoSuccess).data.messages
            teacher.markThreadRead(thread.id, seen.map { it.id })
            send("He has a dentist appointment")
            val messages = (ann.fetchMessagesPage(thread.id, "", 0, "en") as RepoSuccess).data.messages
            val ui = ChatUiMapper(MessageMapper())
            // Each single throws unless exactly one message starts with that text.
            ui.toMessageUI(messages.single { it.content.startsWith("Milo") }) to ui.toMessageUI(messages.single { it.content.startsWith("He has") })
        }

        val navController = (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment).navController
        // Each pair is a message and whether Ortiz read it, so one screen shows him as a reader
        // and the other as not yet read.
        for ((message, read) in listOf(first to true, second to false)) {
            navController.navigate(R.id.messagesThreadDetailsFragment, ThreadDetailsArgs(message.toMessageDetails()).toBundle())
            settle(activity)
            val details = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)!!
                .childFragmentManager.fragments.filterIsInstance<MessagesThreadDetailsFragment>().single()
            val view = details.requireView()
            assertEquals(message.content, view.requireViewById<android.widget.TextView>(R.id.wifi).text.toString())
            // The two lists in that order, each row's content description; a row not yet laid out
            // has no view holder and fails the !!.
            val readers = listOf(R.id.ice_scream, R.id.coffee).map { list ->
                val rows = view.requireViewById<androidx.recyclerview.widget.RecyclerView>(list)
                (0 until rows.adapter!!.itemCount).map { rows.findViewHolderForAdapterPosition(it)!!.itemView.contentDescription.toString() }
            }
            val ortiz = listOf("Luis Ortiz, staff")
            // For the first message the expected result is [[Luis Ortiz, staff], []]; for the
            // second the lists swap.
            assertEquals(if (read) listOf(ortiz, emptyList()) else listOf(emptyList(), ortiz), readers)

            val toolbar = view.requireViewById<com.google.android.material.appbar.MaterialToolbar>(R.id.train_station)
            (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<android.widget.ImageButton>().single().performClick()
            settle(activity)
            // The next loop pass finds the details fragment with single(), so the previous screen
            // must be gone.
            assertEquals(false, navController.currentDestination?.id == R.id.messagesThreadDetailsFragment)
        }
    }
}
