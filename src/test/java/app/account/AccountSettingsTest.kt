package app.account

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import server.MainScreen
import server.PlatformServerRule
import server.awaitMainLooper

// The account page as the signed-in user opens it (More, Settings, Account) against the server stand-in: the
// user's students with their guardians and the school's support message; then the phone number sheet: a number typed
// and agreed to, a wrong code refused, the code the platform texts to it typed in, the verified number on the page and
// the user's text-message opt-in for messages (ChatSheetState and its saveNotificationPreference); the page's deep link.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1000dp")
class AccountSettingsTest {
    @get:Rule val platform = PlatformServerRule()
    private val server get() = platform.server

    @Test
    fun accountPage() {
        val screen = MainScreen()
        screen.tap("More")
        screen.tap("Settings")
        screen.tap("Account")
        awaitMainLooper({ screen.texts() }) { "Milo Parker" in screen.texts() && "Ivy Parker" in screen.texts() }
        val texts = screen.texts()
        assertTrue(texts.toString(), "YOUR STUDENTS" in texts && texts.any { "Ann Parker" in it })
        assertTrue(texts.toString(), texts.any { "Ask the front office to update your contact details." in it })

        screen.tap("Phone number")
        // The sheet says what it is for: its title whole, what a number is for, what its box agrees to.
        val layout = ArrayList<TextLayoutResult>()
        sheetText(screen, "Text messages").config[SemanticsActions.GetTextLayoutResult].action!!(layout)
        assertFalse(layout.single().hasVisualOverflow)
        sheetText(screen, "Add your mobile number to get text messages from your school.")
        sheetText(screen, "I agree to get text messages at this number.")
        input(screen).config[SemanticsActions.SetText].action!!(AnnotatedString("555 123 4567"))
        click(screen, sheetNode(screen) { it.config.getOrNull(SemanticsProperties.ToggleableState) != null })
        click(screen, sheetText(screen, "OK"))
        val ann = server.data.users.first { it.userId == "7c1e2f0a-guardian-ann" }
        awaitMainLooper({ server.requestLog }) { ann.phoneNumber == "5551234567" }
        MainScreen.settle(screen.activity)
        // A wrong code: the platform refuses it, the sheet says so and stays open for the right one.
        input(screen).config[SemanticsActions.SetText].action!!(AnnotatedString("000000"))
        MainScreen.settle(screen.activity)
        click(screen, sheetText(screen, "OK"))
        awaitMainLooper({ ShadowToast.getTextOfLatestToast() }) { ShadowToast.getTextOfLatestToast() == "The verification code was not accepted" }
        assertEquals("", ann.phoneNumberVerifiedAt)
        input(screen).config[SemanticsActions.SetText].action!!(AnnotatedString(server.data.verificationCode))
        MainScreen.settle(screen.activity)
        click(screen, sheetText(screen, "OK"))
        awaitMainLooper({ server.requestLog }) { ann.phoneNumberVerifiedAt.isNotEmpty() }
        awaitMainLooper({ screen.texts() }) { "5551234567" in screen.texts() }
        assertEquals("5551234567", ann.phoneNumber)
        // Verified by text, the user gets messages by text from now on (the sheet's opt-in).
        awaitMainLooper({ ann.notificationPreferences }) {
            ann.notificationPreferences.any { it.get("service").asString == "messages" && it.get("channel").asString == "sms" && it.get("enabled").asBoolean }
        }
    }

    /** The page's deep link (exampleapp://account_settings) opens it in the app, which the manifest names for it. */
    @Test
    fun deepLink() {
        val opened = MainScreen().openLink("exampleapp://account_settings")
        val destination = (opened.supportFragmentManager.findFragmentById(2131362572) as NavHostFragment).navController.currentDestination
        assertEquals("accountSettings", opened.resources.getResourceEntryName(destination!!.id))
    }

    /** The Compose roots of every window the app shows (the sheet has its own). */
    private fun roots(): List<RootForTest> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        fun walk(view: View): List<RootForTest> = (if (view is RootForTest) listOf(view) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { walk(view.getChildAt(it)) } else emptyList())
        return views.filterIsInstance<View>().flatMap { walk(it) }
    }

    /** The first node of a window other than the activity's that [match]es. */
    private fun sheetNode(screen: MainScreen, match: (SemanticsNode) -> Boolean): SemanticsNode {
        fun find(node: SemanticsNode): SemanticsNode? = if (match(node)) node else node.children.firstNotNullOfOrNull { find(it) }
        return roots().filter { (it as View).rootView !== screen.activity.window.decorView }
            .firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
            ?: throw AssertionError("not on the sheet: " + roots().map { it.semanticsOwner.unmergedRootSemanticsNode })
    }

    /** The sheet's node that shows [text]. */
    private fun sheetText(screen: MainScreen, text: String) =
        sheetNode(screen) { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }

    /** The sheet's first text field. */
    private fun input(screen: MainScreen) = sheetNode(screen) { it.config.getOrNull(SemanticsActions.SetText) != null }

    /** Taps [node] as a finger would: the nearest clickable node holding it. */
    private fun click(screen: MainScreen, node: SemanticsNode) {
        var clickable: SemanticsNode? = node
        while (clickable != null && clickable.config.getOrNull(SemanticsActions.OnClick) == null) clickable = clickable.parent
        clickable!!.config[SemanticsActions.OnClick].action!!()
        MainScreen.settle(screen.activity)
    }
}
