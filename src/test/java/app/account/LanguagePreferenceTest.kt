package app.account

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.branelor.media.settings.ui.LanguagePreferenceFragment
import com.branelor.media.settings.ui.SettingsFragmentV2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.MainScreen
import server.SchoolPlatformServer
import server.awaitMainLooper

// J20: the settings hub's language row opens the language preference screen; a tapped language becomes the app's
// language and the signed-in user's preferred one on the platform, and the screen goes back to the settings.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A tall screen: the More page's Settings row sits below the school's sections.
@Config(qualifiers = "w360dp-h1000dp")
class LanguagePreferenceTest {
    private val server = SchoolPlatformServer.fromSettings()

    @Before
    fun startServer() {
        server.start()
        System.setProperty("school.platform.url", server.baseUrl)
    }

    @After
    fun tearDown() {
        // The app's language outlives the test otherwise.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
        server.stop()
    }

    @Test
    fun aTappedLanguageIsSavedAndTheScreenCloses() {
        val screen = MainScreen()
        screen.tap("More")
        screen.tap("Settings")
        screen.tap("Language")
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is LanguagePreferenceFragment)

        screen.tap("Español")
        val ann = server.data.users.first { it.userId == "7c1e2f0a-guardian-ann" }
        awaitMainLooper({ ann.locale + server.requestLog }) { ann.locale == "es" }
        MainScreen.settle(screen.activity)
        assertEquals("es", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is SettingsFragmentV2)
    }
}
