// A thread opened at one of its messages (the thread's deep link with message_id) shows that message, scrolled to
// among many newer ones, rather than only the newest; a thread with auto translation on shows the user's translation;
// a file sent in a thread shows by its name, and a tap opens it; a thread with no messages yet shows its other members,
// and a tap on one opens their profile. A thread open on screen has read what arrives in it.
package app.globalmessages.ui

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.branelor.global.messages.ui.usermetadata.UserMetadataFragment
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.MainScreen
import server.PlatformServerRule

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class JumpToMessageTest {
    @get:Rule val platform = PlatformServerRule()

    @After
    fun tearDown() {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
    }

    @Test
    fun aThreadOpenedAtAMessageScrollsToIt() {
        val screen = MainScreen()
        val chat = ChatClient.instance()
        val me = chat.getCurrentUser()!!.id
        val first = runBlocking {
            val thread = chat.channel("messaging", "term-plans")
            thread.create(listOf(me, "5b9d4e11-teacher-ortiz"), mapOf("name" to "Term plans")).await()
            val first = thread.sendMessage(Message(text = "Note 1")).await().getOrThrow()
            (2..60).forEach { thread.sendMessage(Message(text = "Note $it")).await() }
            first
        }

        screen.navController.navigate(Uri.parse("global-messages://messageThreadFragment/messaging:term-plans?message_id=${first.id},parent_message_id=null"))
        MainScreen.settle(screen.activity)
        assertTrue(screen.texts().toString(), "Note 1" in screen.texts() && "Note 60" !in screen.texts())
    }

    @Test
    fun anAutoTranslatedThreadShowsTheUsersTranslation() {
        // The user reads in Spanish: the platform hands that language to the chat service at sign-in.
        platform.server.data.users.forEach { it.locale = "es" }
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("es"))
        val screen = MainScreen()
        val chat = ChatClient.instance()
        val me = chat.getCurrentUser()!!
        runBlocking {
            val thread = chat.channel("messaging", "lunch-menu")
            thread.create(listOf(me.id, "5b9d4e11-teacher-ortiz"), mapOf("name" to "Lunch menu", "auto_translation_enabled" to true)).await()
            thread.sendMessage(Message(text = "Pizza on Friday", i18n = mapOf("es_text" to "Pizza el viernes"))).await()
        }

        screen.tap("Messages")
        screen.tap("Lunch menu")
        assertTrue(screen.texts().toString(), "Pizza el viernes" in screen.texts() && "Pizza on Friday" !in screen.texts())
        // The message's time comes from the first commit's date formatter, its day from the list's date separator.
        assertTrue(screen.texts().toString(), "Just now" in screen.texts() && "Today" in screen.texts())
    }

    @Test
    fun aThreadsFileShowsAndATapOpensIt() {
        val screen = MainScreen()
        val chat = ChatClient.instance()
        val me = chat.getCurrentUser()!!.id
        val teacher = "5b9d4e11-teacher-ortiz"
        runBlocking {
            val thread = chat.channel("messaging", "field-trip")
            thread.create(listOf(me, teacher), mapOf("name" to "Field trip")).await()
            val form = Attachment(type = "file", name = "permission.pdf", mimeType = "application/pdf", assetUrl = "https://files.example.invalid/permission.pdf")
            thread.sendMessage(Message(user = User(id = teacher), text = "Please sign", attachments = listOf(form))).await().getOrThrow()
        }

        screen.tap("Messages")
        screen.tap("Field trip")
        // The thread runs in the first commit's screen: its header shows the other member's avatar (his initials).
        assertTrue(screen.texts().toString(), "LO" in screen.texts())
        screen.tap("permission.pdf")
        val started = shadowOf(screen.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://files.example.invalid/permission.pdf", started.dataString)
    }

    @Test
    fun aThreadWithNoMessagesShowsItsMembers() {
        platform.server.data.findClient(101)!!.featureFlags.addProperty("global_messaging_user_metadata", true)
        val screen = MainScreen()
        val chat = ChatClient.instance()
        val me = chat.getCurrentUser()!!.id
        runBlocking {
            chat.channel("messaging", "new-room").create(listOf(me, "5b9d4e11-teacher-ortiz"), mapOf("name" to "New room")).await()
        }

        // The inbox lists threads by their last message, so the new one opens by its link (as a push opens it).
        screen.navController.navigate(Uri.parse("global-messages://messageThreadFragment/messaging:new-room?message_id=null,parent_message_id=null"))
        MainScreen.settle(screen.activity)
        // The first commit's list shows its empty content: the other members, by name.
        assertTrue(screen.texts().toString(), "Luis Ortiz" in screen.texts())
        // A tap on a member opens that member's profile: his name and role.
        screen.tap("Luis Ortiz")
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is UserMetadataFragment)
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Luis Ortiz", "Staff")))
    }

    @Test
    fun aThreadOnScreenReadsWhatArrives() {
        val screen = MainScreen()
        val chat = ChatClient.instance()
        val teacher = User(id = "5b9d4e11-teacher-ortiz")
        val bus = chat.channel("messaging", "bus-route")
        runBlocking {
            bus.create(listOf(chat.getCurrentUser()!!.id, teacher.id), mapOf("name" to "Bus route")).await()
            bus.sendMessage(Message(text = "Bus is late", user = teacher)).await()
        }
        screen.tap("Messages")
        screen.tap("Bus route")
        runBlocking { (2..3).forEach { bus.sendMessage(Message(text = "Late $it", user = teacher)).await() } }
        MainScreen.settle(screen.activity)
        assertTrue(screen.texts().toString(), "Late 3" in screen.texts())

        // Back on the inbox, no thread has unread messages.
        screen.activity.onBackPressedDispatcher.onBackPressed()
        MainScreen.settle(screen.activity)
        assertTrue(screen.texts().toString(), "Late 3" in screen.texts() && "0 unread messages" in screen.texts())
    }
}
