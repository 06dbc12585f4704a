// J72: the new-message link (global-messages://contacts) opens the quick contacts, which list the school's people the
// user may message, from the chat audiences; a tapped contact is selected.
package app.globalmessages.ui

import android.net.Uri
import com.branelor.global.messages.ui.contacts.QuickContactsFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.MainScreen
import server.PlatformServerRule

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuickContactsTest {
    @get:Rule val platform = PlatformServerRule()
    private val server get() = platform.server

    @Test
    fun theContactsListTheSchoolsPeopleAndATapSelectsOne() {
        val screen = MainScreen()
        screen.tap("Messages")
        screen.navController.navigate(Uri.parse("global-messages://contacts"))
        MainScreen.settle(screen.activity)
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is QuickContactsFragment)
        assertTrue(screen.texts().toString(), "Luis Ortiz" in screen.texts())
        assertTrue(server.requestLog.toString(), server.requestLog.any { it.startsWith("GET /v2/clients/101/chat/audiences") && it.endsWith(" 200") })

        screen.tap("Luis Ortiz")
        assertTrue(screen.texts().toString(), "\u2713 Luis Ortiz" in screen.texts())
    }
}
