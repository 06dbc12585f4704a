// Once signed in, the start loads the user's Rooms record (GET api/v1/users/me) into the Rooms user store:
// the account page (More, Settings, Account) shows the name and email the platform holds for the user, and the chat
// client is connected as that user. A main screen started after another one's activity is destroyed shows its tabs.
// The signed-in user has the roles the sign-in names: Ann is a guardian; a teacher's badge counts stay live
// and, the account's language not being the app's, the teacher is offered the language picker, once (the pick holds on
// the next start); a user who has not accepted the terms of use is shown them first.
package start

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.DialogFragment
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
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.MainScreen
import server.PlatformServerRule
import server.awaitMainLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1000dp")
class SignedInUserTest {
    @get:Rule val platform = PlatformServerRule()
    private val server get() = platform.server

    @After
    fun resetLanguage() {
        // The app's language outlives the test otherwise.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
    }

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
        // The teacher picks Spanish and goes on; the app opened again doesn't ask again.
        val picker = screen.activity.supportFragmentManager.findFragmentByTag("TranslationsOnboardingDialogFragment") as DialogFragment
        tap(picker.requireDialog().window!!.decorView, "Español")
        MainScreen.settle(screen.activity, 10)
        tap(picker.requireDialog().window!!.decorView, "Continue")
        awaitMainLooper({ AppCompatDelegate.getApplicationLocales() }) { !picker.isAdded }
        val again = MainScreen.settle(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        assertTrue(again.supportFragmentManager.findFragmentByTag("TranslationsOnboardingDialogFragment") == null)
    }

    private fun tap(view: View, text: String) {
        var node = roots(view).firstNotNullOf { find(it.semanticsOwner.unmergedRootSemanticsNode, text) }
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!()
    }

    private fun find(node: SemanticsNode, text: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) node
        else node.children.firstNotNullOfOrNull { find(it, text) }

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
