// J01/J02/J11: once signed in, the start loads the user's Rooms record (GET api/v1/users/me) into the Rooms user store:
// the account page (More, Settings, Account) shows the name and email the platform holds for the user, and the chat
// client is connected as that user. A main screen started after another one's activity is destroyed shows its tabs.
// J02/J04/J10: the signed-in user has the roles the sign-in names: Ann is a guardian; a teacher's badge counts stay live
// and, the account's language not being the app's, the teacher is offered the language picker; a user who has not
// accepted the terms of use is shown them first.
package start

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.auth.GetAuthUserUseCase
import app.di2.AppComponent
import com.branelor.app.application.BlackHatApplication
import com.branelor.app.main.activity.MainActivity
import com.branelor.auth.login.ui.TermsOfUseFragment
import io.getstream.chat.android.client.ChatClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.MainScreen
import server.SchoolPlatformServer
import server.awaitMainLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1000dp")
class SignedInUserTest {
    private val server = SchoolPlatformServer.fromSettings()

    @Before
    fun startServer() {
        server.start()
        System.setProperty("school.platform.url", server.baseUrl)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun theAccountPageShowsTheSignedInUsersRoomsRecord() {
        val screen = MainScreen()
        assertEquals("7c1e2f0a-guardian-ann", ChatClient.instance().getCurrentUser()?.id)
        val graph = (screen.activity.application as BlackHatApplication).generatedComponent() as AppComponent
        assertEquals("guardian", (graph.authUserProvider.get() as GetAuthUserUseCase).currentUser?.role)
        screen.tap("More")
        screen.tap("Settings")
        screen.tap("Account")
        awaitMainLooper({ screen.texts() }) { "ann.parker@example.com" in screen.texts() }
        assertTrue(screen.texts().toString(), "Ann Parker" in screen.texts())
        assertTrue(server.requestLog.toString(), "GET /api/v1/users/me 200" in server.requestLog)
    }

    @Test
    fun aMainScreenStartedAfterAnotherIsDestroyedShowsItsTabs() {
        MainScreen()
        val destroyed = Robolectric.buildActivity(MainActivity::class.java).setup()
        MainScreen.settle(destroyed.get())
        destroyed.pause().stop().destroy()
        val next = MainScreen.settle(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        val texts = roots(next.window.decorView).flatMap { texts(it.semanticsOwner.unmergedRootSemanticsNode) }
        assertTrue(texts.toString(), texts.containsAll(listOf("News", "Feed", "Classrooms", "Messages", "More")))
    }

    @Test
    fun aSignedInTeacherGetsLiveBadgeCountsAndTheLanguagePicker() {
        // The sign-in stand-in signs the first seeded user in: the teacher Luis Ortiz here, whose language is Spanish.
        server.data.users.sortBy { it.role != "staff" }
        val screen = MainScreen()
        awaitMainLooper({ server.requestLog }) { server.data.badgeSubscriptions.any { it.userId == "5b9d4e11-teacher-ortiz" } }
        assertTrue(screen.activity.supportFragmentManager.findFragmentByTag("TranslationsOnboardingDialogFragment")?.isAdded == true)
    }

    @Test
    fun aUserWhoHasNotAcceptedTheTermsIsShownThemAfterSignIn() {
        server.data.users.first { it.userId == "7c1e2f0a-guardian-ann" }.termsAcceptedAt = null
        val screen = MainScreen()
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is TermsOfUseFragment)
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    private fun roots(view: View): List<RootForTest> = (if (view is RootForTest) listOf(view) else emptyList()) +
        (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())
}
