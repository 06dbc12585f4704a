// A class thread. Mr Ortiz, who has paused his messages until tomorrow, wrote to Ann in Art - Grade 1, and she
// answered. Signed in, Ann opens the thread from the class messages list: the away banner shows his pause message; a tap
// on her own message offers "Message info" in its options, which opens the message's details; the thread's options item
// opens its info.
package com.branelor.chat.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.branelor.app.R
import com.branelor.chat.ui.messageinfo.MessagesThreadDetailsFragment
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import translation.ChatParticipant

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MessagesThreadTest {
    @get:Rule val platform = PlatformServerRule()
    private val server get() = platform.server
    @get:Rule val chat = ClassChat(server, RuntimeEnvironment.getApplication())

    @Test
    fun awayBannerAndOwnMessageInfo() {
        server.data.findClient(101)!!.featureFlags.addProperty("rooms_office_hours", true)
        val tomorrow = Instant.ofEpochMilli(server.data.clock()).plus(1, ChronoUnit.DAYS).toString()
        server.data.findUser("5b9d4e11-teacher-ortiz")!!.notificationSchedule!!.addProperty("paused_until", tomorrow)
        runBlocking {
            val thread = chat.teacherWritesToAnn("c-22", "Reading log due Friday")
            val ann = ChatParticipant(id = "p-7c1e2f0a-guardian-ann", userId = "7c1e2f0a-guardian-ann", firstName = "Ann")
            chat.send(chat.guardian(), thread.id, ann, "Milo has finished it")
        }

        val screen = MainScreen()
        val threadScreen = chat.openFirstThread(screen)
        val view = threadScreen.requireView()
        // The opened thread hides the class's staff list (that picks a new thread's participants); its toolbar has an up arrow.
        assertEquals(View.GONE, view.requireViewById<View>(R.id.rv_recipient).visibility)
        assertTrue(threadScreen.binding!!.toolbar.navigationIcon != null)
        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.away_message_banner).visibility)
        assertEquals("I am away and will reply when I am back.", view.requireViewById<TextView>(R.id.away_message_text).text.toString())

        val messages = view.requireViewById<RecyclerView>(R.id.rv_messages)
        messages.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY))
        messages.layout(0, 0, 320, 470)
        val own = (0 until messages.childCount).map { messages.getChildAt(it) }
            .single { row -> MainScreen.textViews(row).any { it.text.toString() == "Milo has finished it" } }
        own.performClick()
        settle(screen.activity)
        val options = threadScreen.childFragmentManager.fragments.filterIsInstance<MessageOptionsBottomSheetDialog>().single()
        val info = MainScreen.textViews(options.requireView()).single { it.isShown && it.text.toString() == "Message info" }
        info.performClick()
        settle(screen.activity)
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is MessagesThreadDetailsFragment)

        // Back in the thread, its options item opens the thread's info.
        screen.activity.onBackPressedDispatcher.onBackPressed()
        settle(screen.activity)
        val back = screen.currentFragment as MessagesThreadFragment
        assertTrue(back.binding!!.toolbar.menu.performIdentifierAction(R.id.options, 0))
        settle(screen.activity)
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is com.branelor.chat.ui.threadinfo.ThreadInfoFragment)
    }

    // With message reporting on (the school's flagged_messages, as the seed data has it): each option the sheet shows
    // for a message says what it does (no blank row); Ann's own message offers "Delete message", which takes it out of
    // the thread; the teacher's policy row opens the report screen.
    @Test
    fun reportingOptionsAreLabelled() {
        runBlocking {
            val thread = chat.teacherWritesToAnn("c-22", "Reading log due Friday")
            val ann = ChatParticipant(id = "p-7c1e2f0a-guardian-ann", userId = "7c1e2f0a-guardian-ann", firstName = "Ann")
            chat.send(chat.guardian(), thread.id, ann, "Milo has finished it")
        }
        val screen = MainScreen()
        val thread = chat.openFirstThread(screen)
        val messages = thread.requireView().requireViewById<RecyclerView>(R.id.rv_messages)
        fun rows(): List<View> {
            messages.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY))
            messages.layout(0, 0, 320, 470)
            return (0 until messages.childCount).map { messages.getChildAt(it) }
        }
        fun optionsOf(text: String): List<TextView> {
            rows().single { row -> MainScreen.textViews(row).any { it.text.toString() == text } }.performClick()
            settle(screen.activity)
            val options = thread.childFragmentManager.fragments.filterIsInstance<MessageOptionsBottomSheetDialog>().single()
            val shown = MainScreen.textViews(options.requireView()).filter { it.visibility == View.VISIBLE }
            assertTrue(shown.map { it.text }.toString(), shown.size >= 2 && shown.all { it.text.isNotBlank() })
            return shown
        }
        val own = optionsOf("Milo has finished it")
        own.single { it.text.toString() == "Delete message" }.performClick()
        settle(screen.activity)
        val texts = rows().flatMap { row -> MainScreen.textViews(row).map { it.text.toString() } }
        assertTrue(texts.toString(), "Milo has finished it" !in texts && "Reading log due Friday" in texts)
        optionsOf("Reading log due Friday").single { it.text.toString() == "Message report policy" }.performClick()
        settle(screen.activity)
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is ReportMessageFragment)
    }

    // Unflag: Ann flagged Mr Ortiz's message; its options offer "Resolve flag", which asks in the remove-flag sheet,
    // and the sheet's button takes the flag off on the server (by the flag's id) and closes the sheet.
    @Test
    fun resolveFlagThroughTheSheet() {
        val thread = runBlocking { chat.teacherWritesToAnn("c-22", "Reading log due Friday") }
        val stored = server.data.classThreads[thread.id]!!.messages.single()
        runBlocking { chat.guardian().flagMessage(com.branelor.chat.provider.domain.models.Message(id = stored.get("id").asString), true) }
        val screen = MainScreen()
        val threadScreen = chat.openFirstThread(screen)
        val messages = threadScreen.requireView().requireViewById<RecyclerView>(R.id.rv_messages)
        messages.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY))
        messages.layout(0, 0, 320, 470)
        messages.getChildAt(0).performClick()
        settle(screen.activity)
        val options = threadScreen.childFragmentManager.fragments.filterIsInstance<MessageOptionsBottomSheetDialog>().single()
        MainScreen.textViews(options.requireView()).single { it.isShown && it.text.toString() == "Resolve flag" }.performClick()
        settle(screen.activity)
        assertTrue(stored.get("is_flagged").asBoolean)
        val sheet = threadScreen.childFragmentManager.fragments.filterIsInstance<RemoveMessageFlagBottomSheetDialog>().single()
        sheet.requireView().requireViewById<View>(R.id.remove_button).performClick()
        settle(screen.activity)
        assertTrue(server.requestLog.toString(), !stored.get("is_flagged").asBoolean)
        assertTrue(threadScreen.childFragmentManager.fragments.none { it is RemoveMessageFlagBottomSheetDialog })
    }

    // The thread's members item lays its members over the thread, each with its role; the members' back arrow takes
    // them away again, as does the system's back, which leaves the thread open.
    @Test
    fun threadMembers() {
        runBlocking { chat.teacherWritesToAnn("c-22", "Reading log due Friday") }
        val screen = MainScreen()
        val thread = chat.openFirstThread(screen)
        assertTrue(thread.binding!!.toolbar.menu.performIdentifierAction(R.id.member_list, 0))
        settle(screen.activity)
        val members = thread.childFragmentManager.fragments.filterIsInstance<MessagesThreadMembersFragment>().single()
        val list = members.requireView().requireViewById<RecyclerView>(R.id.member_list)
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 320, 470)
        val names = (0 until list.childCount).flatMap { i -> MainScreen.textViews(list.getChildAt(i)).map { it.text.toString() } }
        assertTrue(names.toString(), names.any { "Ortiz" in it } && names.any { "Ann" in it })
        // Each member's role line: Mr Ortiz is staff.
        val ortiz = (0 until list.childCount).map { i -> MainScreen.textViews(list.getChildAt(i)).map { it.text.toString() } }
            .single { row -> row.any { "Ortiz" in it } }
        assertTrue(ortiz.toString(), "Faculty" in ortiz && "Guardian" !in ortiz)

        val bar = members.binding!!.toolbar
        (0 until bar.childCount).map { bar.getChildAt(it) }.first { it is android.widget.ImageButton }.performClick()
        settle(screen.activity)
        assertTrue(thread.childFragmentManager.fragments.none { it is MessagesThreadMembersFragment })
        assertTrue(screen.currentFragment is MessagesThreadFragment)
        // Opened again, the system's back takes the members away and leaves the thread open.
        thread.binding!!.toolbar.menu.performIdentifierAction(R.id.member_list, 0)
        settle(screen.activity)
        screen.activity.onBackPressedDispatcher.onBackPressed()
        settle(screen.activity)
        assertTrue(thread.childFragmentManager.fragments.none { it is MessagesThreadMembersFragment })
        assertTrue(screen.currentFragment is MessagesThreadFragment)
    }
}
