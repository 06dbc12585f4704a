// Report a message. Mr Ortiz wrote in Ann's class thread. Signed in, Ann opens the thread (with the thread
// argument the class list's createThread hands it), taps his message and picks Report in its options: the report screen opens; she chooses a
// reason, writes why and taps Report. The server holds her open report of that message and the screen goes back.
package com.branelor.chat.ui

import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.chat.thread.MessageMapper
import app.chat.ui.mapper.ChatUiMapper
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
import server.MainScreen.Companion.settle
import server.PlatformServerRule

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReportMessageTest {
    @get:Rule val platform = PlatformServerRule()
    private val server get() = platform.server
    @get:Rule val chat = ClassChat(server, RuntimeEnvironment.getApplication())

    @Test
    fun reportedMessageReachesTheServer() {
        val thread = runBlocking { chat.teacherWritesToAnn("c-21", "Bring the permission slip") }

        val screen = MainScreen()
        screen.navController.navigate(R.id.messagesThreadFragment, bundleOf("thread" to ChatUiMapper(MessageMapper()).toThreadUI(thread)))
        settle(screen.activity)
        val threadScreen = screen.currentFragment as MessagesThreadFragment
        val messages = threadScreen.requireView().requireViewById<RecyclerView>(R.id.rv_messages)
        layOut(messages)
        messages.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle(screen.activity)

        val options = threadScreen.childFragmentManager.fragments.filterIsInstance<MessageOptionsBottomSheetDialog>().single()
        options.requireDialog().requireViewById<View>(R.id.body_view).performClick()
        settle(screen.activity)

        val report = screen.currentFragment as ReportMessageFragment
        val view = report.requireView()
        view.requireViewById<RadioButton>(R.id.id_03fe).performClick()
        view.requireViewById<EditText>(R.id.id_0214).setText("He shouted at my son")
        settle(screen.activity)
        view.requireViewById<View>(R.id.button_0128).performClick()
        settle(screen.activity)

        val filed = server.data.moderationReports.values.single()
        assertEquals("7c1e2f0a-guardian-ann", filed.get("reporter_id").asString)
        assertEquals("HARASSMENT", filed.get("reason_type").asString)
        assertEquals("He shouted at my son", filed.get("reason").asString)
        assertEquals(R.id.messagesThreadFragment, screen.navController.currentDestination?.id)
    }

    /** Lays the list out on a phone-sized screen, so it makes its rows. */
    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 320, 470)
    }
}
