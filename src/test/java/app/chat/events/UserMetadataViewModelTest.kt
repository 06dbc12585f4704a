// J76: with the school's user profiles on, a member row of a thread's info (Messages tab, the thread, its header) opens
// that user's profile: their name and role and shared classes from the platform's audience metadata, while they
// have paused their messages their away message, and with office hours on, their office hours; a shared class continues
// to that class's chat.
package app.chat.events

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
        val chat = ChatClient.instance()
        runBlocking {
            chat.channel("messaging", "bake-sale").create(listOf(chat.getCurrentUser()!!.id, "5b9d4e11-teacher-ortiz"), mapOf("name" to "Bake sale")).await()
            chat.sendMessage("messaging", "bake-sale", Message(text = "Hello all", user = User(id = "5b9d4e11-teacher-ortiz"))).await()
        }

        screen.tap("Messages")
        screen.tap("Bake sale")
        screen.tap("Bake sale")
        // The chat service knows the teacher as the platform gave him, so his member row shows his name; its button opens
        // his profile.
        screen.tapButton("Luis Ortiz")
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is UserMetadataFragment)
        val texts = screen.texts()
        for (text in listOf("Luis Ortiz", "Staff", "I am away and will reply when I am back.", "Office hours", "Monday 08:00 - 16:00", "Friday 08:00 - 14:00", "Shared classes", "Grade 3 - Room 12", "Art - Grade 1")) {
            assertTrue("$text not in $texts", text in texts)
        }
        // Back in the thread, a tap on the teacher's message's sender opens his profile too.
        screen.activity.onBackPressedDispatcher.onBackPressed()
        screen.activity.onBackPressedDispatcher.onBackPressed()
        MainScreen.settle(screen.activity)
        screen.tap("Luis Ortiz")
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is UserMetadataFragment)
        // A shared class continues to its room through the room's deep link: the class chat of that class, through the
        // ward it is shared by, which offers the class's staff to write to.
        screen.tap("Grade 3 - Room 12")
        val room = screen.currentFragment as MessagesThreadFragment
        assertEquals("c-21", room.arguments?.getString("classId"))
        assertEquals("s-3101", room.arguments?.getString("wardId"))
        assertEquals("c-21", room.viewModel.classThreadParams.value.classId)
        assertEquals(listOf("Luis Ortiz"), room.recipientsAdapter.currentList.map { "${it.firstName} ${it.lastName}" })
    }
}
