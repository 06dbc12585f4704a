// Class message threads. Mr Ortiz wrote to Ann in Art - Grade 1, her first class. Signed in, Ann opens the
// classrooms tab's messages: the list pages the class's threads from the server into its rows, his thread under his
// name with its last message; tapping the row opens that thread. Tapping the list's title opens the class's participant
// picker: a guardian's writes to the staff, a teacher's to the guardians.
package com.branelor.chat.ui

import androidx.recyclerview.widget.RecyclerView
import com.branelor.app.R
import com.branelor.chat.ui.models.ThreadUI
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

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MessagesListTest {
    @get:Rule val platform = PlatformServerRule()
    private val server get() = platform.server
    @get:Rule val chat = ClassChat(server, RuntimeEnvironment.getApplication())

    @Test
    fun classThreadsListAndOpen() {
        val threadId = runBlocking { chat.teacherWritesToAnn("c-22", "Reading log due Friday") }.id

        val screen = MainScreen()
        screen.tap("Classrooms")
        // The page's messages button (an envelope icon) opens the class's threads.
        screen.tapButton("Messages")

        val list = screen.currentFragment as MessagesListFragment
        val row = list.requireView().requireViewById<RecyclerView>(R.id.rv).getChildAt(0)
        val texts = MainScreen.textViews(row).map { it.text.toString() }
        assertTrue(texts.toString() + server.requestLog, texts.containsAll(listOf("Luis Ortiz", "Reading log due Friday")))
        // The new-message button shows its placeholder art with a word on it.
        val newMessage = list.requireView().requireViewById<android.widget.ImageButton>(R.id.back)
        assertTrue(newMessage.drawable != null && MainScreen.textViews(newMessage.parent as android.view.View).any { it.isShown && it.text.toString() == "New message" })
        // Showing the class as the subtitle logs the list's viewed event with the class's room id.
        val amplitude = (list.viewModel.analyticsTracker.analytics as app.analytics3.AnalyticsTracker).amplitude
        val roomId = list.viewModel.classSession.selectedClass.value.data.roomId
        val viewed = { amplitude.events.filter { it.M == "messages_section_viewed" }.map { it.N?.get("room_id") } }
        repeat(100) { if (roomId !in viewed()) Thread.sleep(20) }
        assertTrue("$roomId ${viewed()}", roomId.isNotEmpty() && roomId in viewed())
        // The title bar shows the class and stands above the thread rows.
        val bar = list.requireView().requireViewById<com.branelor.core.ui.customviews.SectionMaterialToolbar>(R.id.tool_bar)
        val rows = row.parent as android.view.View
        assertTrue("${bar.subtitle} ${bar.bottom} ${rows.top}", bar.subtitle.toString() == "Art - Grade 1" && bar.bottom <= rows.top)

        row.performClick()
        settle(screen.activity)
        val thread = screen.navController.currentBackStackEntry!!
        assertEquals(R.id.messagesThreadFragment, thread.destination.id)
        assertEquals(threadId, (thread.arguments!!.getParcelable<ThreadUI>("thread"))!!.id)
    }

    /** Signed in with [role], the user taps the list's title (the class, with its drop-down mark): the class's picker opens under [header], which names whom it lists (the class's staff). */
    private fun titleOpensThePicker(role: String, header: String) {
        // The sign-in stand-in signs the first seeded user in, here in English (no language offer on the way).
        server.data.users.apply { sortBy { it.role != role }; first().locale = "en" }
        val screen = MainScreen()
        screen.tap("Classrooms")
        screen.tapButton("Messages")
        val bar = screen.currentFragment!!.requireView().requireViewById<com.branelor.core.ui.customviews.SectionMaterialToolbar>(R.id.tool_bar)
        val classTitle = bar.subtitle.toString()
        app.ui5.ToolbarUtils.findSubtitleView(bar)!!.performClick()
        settle(screen.activity)
        assertEquals(R.id.participantClassSelectorFragment, screen.navController.currentDestination!!.id)
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf(header, classTitle)))
    }

    @Test
    fun titleOpensThePickerForAGuardian() = titleOpensThePicker("guardian", "New message to staff")

    @Test
    fun titleOpensThePickerForATeacher() = titleOpensThePicker("staff", "New message to staff")
}
