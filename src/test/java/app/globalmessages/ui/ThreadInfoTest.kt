// A thread's info, opened from its header, lists the channel's name and members; "Add members" opens the
// add-people screen (the first commit's AddMembersContentLambda: a sheet holding the contacts picker), and the contact
// picked there joins the channel (and is not offered again). Edit (in the menu the
// thread's name opens) renames the thread. The screen is the first commit's ChannelInfoScreen (app/chat/ui8).
package app.globalmessages.ui

import io.getstream.chat.android.models.Message
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import app.messages.contacts.MessageThreadViewModel
import chat.model.ContactItem
import com.branelor.global.messages.ui.threadinfo.AddMembersFragment
import com.branelor.global.messages.ui.threadinfo.ThreadInfoFragment
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.QueryChannelRequest
import kotlinx.coroutines.runBlocking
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
class ThreadInfoTest {
    @get:Rule val platform = PlatformServerRule()

    @Test
    fun theInfoListsTheMembersAndAPickedContactJoins() {
        val screen = MainScreen()
        val chat = ChatClient.instance()
        val me = chat.getCurrentUser()!!.id
        runBlocking { chat.channel("messaging", "bake-sale").create(listOf(me), mapOf("name" to "Bake sale")).await()
            chat.channel("messaging", "bake-sale").sendMessage(Message(text = "Hello")).await() }

        screen.tap("Messages")
        screen.tap("Bake sale")
        // The thread's header opens its info.
        screen.tap("Bake sale")
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is ThreadInfoFragment)
        // The chat service knows the signed-in user as the platform gave them (with the chat token), so the row shows the name.
        assertTrue(screen.texts().toString(), "Bake sale" in screen.texts() && "Ann Parker" in screen.texts())

        screen.tap("Add members")
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is AddMembersFragment)
        screen.tap("Luis Ortiz")
        screen.tap("OK")

        assertTrue(screen.currentFragment.toString(), screen.currentFragment is ThreadInfoFragment)
        val members = runBlocking {
            chat.queryChannel("messaging", "bake-sale", QueryChannelRequest()).await().getOrNull()!!.members.map { it.user.id }
        }
        assertTrue(members.toString(), "5b9d4e11-teacher-ortiz" in members)
        assertTrue(screen.texts().toString(), "Luis Ortiz" in screen.texts())

        // The name opens the thread's menu; Edit there: the new name reaches the chat service and heads the info.
        screen.tap("Bake sale")
        screen.tap("Edit")
        val field = field(screen.activity.window.decorView) ?: throw AssertionError(screen.texts().toString())
        field.config[SemanticsActions.SetText].action!!(AnnotatedString("Bake sale 2027"))
        screen.tap("Save")
        val name = runBlocking { chat.queryChannel("messaging", "bake-sale", QueryChannelRequest()).await().getOrNull()!!.name }
        assertTrue(name + screen.texts(), name == "Bake sale 2027" && "Bake sale 2027" in screen.texts())

        // The platform still offers Luis Ortiz as a contact, but the picker leaves out who is a member by now.
        screen.tap("Add members")
        val offered = ViewModelProvider(screen.currentFragment!!)[MessageThreadViewModel::class.java].contacts.value
        assertTrue(screen.texts().toString(), offered.any { (it as ContactItem).name == "Luis Ortiz" } && "Luis Ortiz" !in screen.texts())
    }

    /** The screen's text field. */
    private fun field(view: android.view.View): SemanticsNode? {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        fun roots(v: android.view.View): List<RootForTest> = (if (v is RootForTest) listOf(v) else emptyList()) +
            (if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())
        val nodes = roots(view).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
        return nodes.firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
    }
}
