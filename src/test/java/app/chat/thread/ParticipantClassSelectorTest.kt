// The participant picker. Signed in, the guardian opens the class messages list (the Classrooms tab's messages
// button) and taps its new-message button: the picker (through the list's deep link) lists her classes under its title;
// picking "Grade 3 - Room 12" opens a new thread of that class on the thread screen, which offers her the class's staff
// to write to, narrowed by its contacts search; picking the teacher (no thread of theirs yet) and sending starts the
// thread at the server with her first message.
package app.chat.thread

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import com.branelor.app.R
import com.branelor.chat.ui.MessagesListFragment
import com.branelor.chat.ui.ParticipantClassSelectorFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.MainScreen
import server.MainScreen.Companion.settle
import server.awaitMainLooper
import server.PlatformData
import server.PlatformServerRule

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ParticipantClassSelectorTest {
    @get:Rule val platform = PlatformServerRule()
    private val server get() = platform.server

    @Test
    fun pickingAClassStartsAThreadInIt() {
        val screen = MainScreen()
        val activity = screen.activity
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        // The Classrooms tab's messages button (an envelope icon) opens the class messages list.
        screen.tap("Classrooms")
        screen.tapButton("Messages")
        val list = screen.currentFragment as MessagesListFragment
        // The list's action button (its binding's "button") opens the picker.
        list.requireView().requireViewById<View>(R.id.back).performClick()
        settle(activity)
        assertTrue(navHost.childFragmentManager.fragments.last() is ParticipantClassSelectorFragment)
        val texts = texts(activity.window.decorView)
        assertTrue(texts.toString() + server.requestLog, texts.containsAll(listOf("New message to staff", "Art - Grade 1", "Grade 3 - Room 12", "Luis Ortiz")))
        // The classes and their staff come from the picker's view model, the first commit's MessagesViewModel.
        val picker = navHost.childFragmentManager.fragments.last() as ParticipantClassSelectorFragment
        val pickerState = androidx.lifecycle.ViewModelProvider(picker)[MessagesViewModel::class.java].stateFlow.value
        assertEquals(listOf("Luis Ortiz"), pickerState.mapOfClasses.entries.single { it.key.id == "c-21" }.value.map { it.fullName })
        // Its search finds the staff by name, each with a class they teach (none for a name no one has); cleared, the
        // classes show again.
        search(activity, "orti")
        assertEquals(listOf("Luis Ortiz", "Art - Grade 1", "Luis Ortiz", "Grade 3 - Room 12"), texts(activity.window.decorView).takeLast(4))
        search(activity, "zed")
        assertTrue(texts(activity.window.decorView).none { it == "Luis Ortiz" || it.contains("Grade") })
        search(activity, "")

        // Ms Chen teaches the class too by now.
        server.data.users.add(PlatformData.User().apply {
            id = 9003; userId = "6a2f7d30-teacher-chen"; firstName = "Wei"; lastName = "Chen"; role = "staff"; clientIds.add(101)
        })
        server.data.courses.single { it.id == "c-21" }.teacherIds.add("6a2f7d30-teacher-chen")
        tap(activity, "Grade 3 - Room 12")
        val thread = navHost.navController.currentBackStackEntry!!
        assertEquals(R.id.messagesThreadFragment, thread.destination.id)
        assertEquals("c-21", thread.arguments!!.getString("classId"))
        // The new thread offers the guardian the class's staff (role faculty) to write to; its contacts search narrows them.
        val newThread = navHost.childFragmentManager.fragments.filterIsInstance<com.branelor.chat.ui.MessagesThreadFragment>().single()
        fun offered() = newThread.recipientsAdapter.currentList.map { "${it.firstName} ${it.lastName}" }
        assertEquals(setOf("Luis Ortiz", "Wei Chen"), offered().toSet())
        val contactsSearch = newThread.requireView().requireViewById<android.widget.EditText>(R.id.search_view_contacts)
        contactsSearch.setText("Chen")
        settle(activity)
        assertEquals(listOf("Wei Chen"), offered())
        contactsSearch.setText("Ortiz")
        settle(activity)
        assertEquals(listOf("Luis Ortiz"), offered())

        // She picks him (no thread of theirs in the class yet) and sends the first message: the thread starts with it.
        val rows = newThread.requireView().requireViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_recipient)
        rows.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 320, 470)
        (rows.findViewHolderForAdapterPosition(0) as chat.list.RecipientViewHolder2).binding.channelContainer.performClick()
        // The thread with him opens (created at the server) before she writes.
        awaitMainLooper({ server.data.classThreads.values }) { newThread.viewModel.selectedThread.value != null }
        assertEquals(listOf("5b9d4e11-teacher-ortiz"), newThread.viewModel.selectedRecipientsState.value.map { it.userId })
        newThread.requireView().requireViewById<android.widget.EditText>(R.id.message_input).setText("Is there class on Friday?")
        newThread.requireView().requireViewById<View>(R.id.send_btn).performClick()
        awaitMainLooper({ server.data.classThreads.values }) { server.data.classThreads.values.any { it.classId == "c-21" && it.messages.isNotEmpty() } }
        val started = server.data.classThreads.values.single { it.classId == "c-21" }
        assertEquals(setOf("7c1e2f0a-guardian-ann", "5b9d4e11-teacher-ortiz"), started.userIds.toSet())
        assertEquals(listOf("Is there class on Friday?"), started.messages.map { it.get("content").asString })
    }

    /** Types [text] into the picker's search field (the node that takes text). */
    private fun search(activity: Activity, text: String) {
        val field = roots(activity.window.decorView).firstNotNullOf { field(it.semanticsOwner.unmergedRootSemanticsNode) }
        field.config[SemanticsActions.SetText].action!!(androidx.compose.ui.text.AnnotatedString(text))
        settle(activity)
    }

    private fun field(node: SemanticsNode): SemanticsNode? =
        if (node.config.getOrNull(SemanticsActions.SetText) != null) node else node.children.firstNotNullOfOrNull { field(it) }

    /** Taps the Compose row that shows [text]: the nearest clickable node holding it. */
    private fun tap(activity: Activity, text: String) {
        var node = roots(activity.window.decorView).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode, text) }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!()
        settle(activity)
    }

    private fun find(node: SemanticsNode, text: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) node
        else node.children.firstNotNullOfOrNull { find(it, text) }

    private fun texts(view: View): List<String> = roots(view).flatMap { texts(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    private fun roots(view: View): List<RootForTest> =
        (if (view is RootForTest) listOf(view) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())

}
