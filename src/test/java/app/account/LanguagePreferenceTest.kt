package app.account

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import android.widget.TextView
import com.branelor.core.ui.InstructionDialog
import com.branelor.core.ui.R
import com.branelor.media.settings.ui.LanguagePreferenceFragment
import com.branelor.media.settings.ui.SettingsFragmentV2
import io.getstream.chat.android.client.ChatClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.MainScreen
import server.PlatformServerRule
import server.awaitMainLooper

// The settings hub's language row opens the language preference screen; a tapped language becomes the app's
// language and the signed-in user's preferred one on the platform and in chat, and the screen goes back to the settings.
// The tap asks first in the instruction dialog; Cancel saves nothing, Continue saves.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A tall screen: the More page's Settings row sits below the school's sections.
@Config(qualifiers = "w360dp-h1000dp")
class LanguagePreferenceTest {
    @get:Rule val platform = PlatformServerRule()
    private val server get() = platform.server

    @After
    fun tearDown() {
        // The app's language outlives the test otherwise.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
    }

    @Test
    fun aTappedLanguageIsSavedAndTheScreenCloses() {
        val screen = MainScreen()
        screen.tap("More")
        screen.tap("Settings")
        screen.tap("English (United States)")  // the language row names the app's language
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is LanguagePreferenceFragment)

        // The dialog asks; Cancel closes it and leaves the app's language as it was.
        screen.tap("Español")
        dialogView(screen).findViewById<TextView>(R.id.btn_positive)!!.performClick()
        MainScreen.settle(screen.activity)
        assertTrue(screen.currentFragment!!.childFragmentManager.findFragmentByTag("FlagProvider") == null)
        assertTrue(AppCompatDelegate.getApplicationLocales().isEmpty)
        assertTrue(screen.currentFragment is LanguagePreferenceFragment)

        screen.tap("Español")
        val asked = dialogView(screen)
        assertEquals(screen.activity.getString(2132017819), asked.findViewById<TextView>(R.id.tv_message)!!.text.toString())
        asked.findViewById<TextView>(R.id.btn_negative)!!.performClick()
        val ann = server.data.users.first { it.userId == "7c1e2f0a-guardian-ann" }
        awaitMainLooper({ ann.locale + server.requestLog }) { ann.locale == "es" }
        MainScreen.settle(screen.activity)
        assertEquals("es", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        // The chat user is signed in again under the account's language.
        assertEquals("es", ChatClient.instance().getCurrentUser()!!.language)
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is SettingsFragmentV2)
        // The hub's language row follows at once.
        awaitMainLooper({ screen.texts() }) { screen.texts().any { it.startsWith("español", ignoreCase = true) } }
    }

    /** The instruction dialog the language screen shows. */
    private fun dialogView(screen: MainScreen) =
        (screen.currentFragment!!.childFragmentManager.findFragmentByTag("FlagProvider") as InstructionDialog).requireView()
}
