// With the school's user profiles on, a member row of a thread's info (Messages tab, the thread, its header) opens
// that user's profile, the first commit's ContactsScreen: their name and role, while they have paused their messages
// their away message, and for a guardian the classes the teacher shares with each ward; a shared class asks to
// continue to rooms and then opens that class's chat. A teacher sees on a guardian's profile the message-the-family button
// and, under each of her students, the classes he shares with that student.
package app.chat.events

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.branelor.chat.ui.MessagesThreadFragment
import com.branelor.global.messages.ui.usermetadata.UserMetadataFragment
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.PlatformServerRule
import server.MainScreen

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UserMetadataViewModelTest {
    @get:Rule val platform = PlatformServerRule()
    private val server get() = platform.server

    @Test
    fun aMemberRowOpensTheUsersProfile() {
        server.data.findClient(101)!!.featureFlags.addProperty("global_messaging_user_metadata", true)
        server.data.findClient(101)!!.featureFlags.addProperty("rooms_office_hours", true)
        // The teacher has paused his messages until tomorrow.
        val tomorrow = Instant.ofEpochMilli(server.data.clock()).plus(1, ChronoUnit.DAYS).toString()
        server.data.findUser("5b9d4e11-teacher-ortiz")!!.notificationSchedule!!.addProperty("paused_until", tomorrow)
        val screen = MainScreen()
        openBakeSaleWith(screen, "5b9d4e11-teacher-ortiz", "Hello all")
        // The chat service knows the teacher as the platform gave him, so his member row shows his name; its button opens
        // his profile.
        screen.tapButton("Luis Ortiz")
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is UserMetadataFragment)
        val texts = screen.texts()
        for (text in listOf("Luis Ortiz", "Staff", "I am away and will reply when I am back.", "Send message", "Grade 3 - Room 12", "Art - Grade 1")) {
            assertTrue("$text not in $texts", text in texts)
        }
        assertTrue(texts.toString(), texts.any { it.startsWith("Classes shared with ") })
        // Each class row's second line is the class's school.
        assertEquals(texts.toString(), "Lakeside Elementary", texts[texts.indexOf("Art - Grade 1") + 1])
        // Back in the thread, a tap on the teacher's message's sender opens his profile too.
        screen.activity.onBackPressedDispatcher.onBackPressed()
        screen.activity.onBackPressedDispatcher.onBackPressed()
        MainScreen.settle(screen.activity)
        screen.tap("Luis Ortiz")
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is UserMetadataFragment)
        // A shared class, once continued to, opens its room through the room's deep link: the class chat of that class,
        // through the ward it is shared by, which offers the class's staff to write to.
        screen.tap("Grade 3 - Room 12")
        tapInDialog(screen, "Continue to rooms")
        val room = screen.currentFragment as MessagesThreadFragment
        assertEquals("c-21", room.arguments?.getString("classId"))
        assertEquals("s-3101", room.arguments?.getString("wardId"))
        assertEquals("c-21", room.viewModel.classThreadParams.value.classId)
        assertEquals(listOf("Luis Ortiz"), room.recipientsAdapter.currentList.map { "${it.firstName} ${it.lastName}" })
    }

    @Test
    fun aTeacherSeesAGuardiansFamilyButtonAndTheClassesOfEachWard() {
        server.data.findClient(101)!!.featureFlags.addProperty("global_messaging_user_metadata", true)
        // The sign-in stand-in signs the first seeded user in: the teacher Luis Ortiz here.
        server.data.users.sortBy { it.role != "staff" }
        val screen = MainScreen()
        openBakeSaleWith(screen, "7c1e2f0a-guardian-ann", "Hello")
        screen.tapButton("Ann Parker")
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is UserMetadataFragment)
        val texts = screen.texts()
        assertTrue(texts.toString(), "Message family" in texts)
        // Each of her students, with the class the teacher teaches them under them.
        val order = listOf("Classes shared with Milo Parker", "Grade 3 - Room 12", "Classes shared with Ivy Parker", "Art - Grade 1")
        assertEquals(texts.toString(), order, texts.filter { it in order })
    }

    /** Opens the thread "Bake sale" of the signed-in user and [userId], with [userId]'s message [text] in it, and its info. */
    private fun openBakeSaleWith(screen: MainScreen, userId: String, text: String) {
        val chat = ChatClient.instance()
        runBlocking {
            chat.channel("messaging", "bake-sale").create(listOf(chat.getCurrentUser()!!.id, userId), mapOf("name" to "Bake sale")).await()
            chat.sendMessage("messaging", "bake-sale", Message(text = text, user = User(id = userId))).await()
        }
        screen.tap("Messages")
        screen.tap("Bake sale")
        screen.tap("Bake sale")
    }

    /** Taps [text] in a window other than the activity's (the continue-to-rooms dialog's). */
    private fun tapInDialog(screen: MainScreen, text: String) {
        MainScreen.settle(screen.activity)
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        fun roots(view: View): List<RootForTest> = (if (view is RootForTest) listOf(view) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) node else node.children.firstNotNullOfOrNull { find(it) }
        var node = views.filterIsInstance<View>().filter { it !== screen.activity.window.decorView }.flatMap { roots(it) }
            .firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) } ?: throw AssertionError("no \"$text\" in a dialog")
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        MainScreen.settle(screen.activity)
    }
}
