// A teacher whose account is in French starts the app in English: the main screen offers the language picker;
// keeping English saves it as the account's language too (and the chat user's), so the next start offers nothing.
package com.branelor.auth.login.ui

import androidx.fragment.app.FragmentActivity
import app.shared.utils.SelectConfirmed
import io.getstream.chat.android.client.ChatClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.MainScreen
import server.PlatformServerRule
import server.awaitMainLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LanguageOfferTest {
    @get:Rule val platform = PlatformServerRule()

    private fun picker(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<TranslationsOnboardingDialogFragment>().singleOrNull()

    @Test
    fun keepingTheAppLanguageSetsTheAccountsSoTheOfferDoesNotReturn() {
        platform.server.data.users.sortBy { it.role != "staff" }
        val teacher = platform.server.data.users[0].apply { locale = "fr" }
        val screen = MainScreen()
        val offer = picker(screen.activity)
        assertTrue(screen.activity.supportFragmentManager.fragments.toString(), offer != null)
        // The picker starts on the app's language, English; its Continue confirms it.
        offer!!.viewModel.sendEvent(SelectConfirmed)
        awaitMainLooper({ teacher.locale }) { teacher.locale.startsWith("en") }
        awaitMainLooper({ offer.viewModel.state.value }) { picker(screen.activity) == null }
        // The chat user is signed in again under the account's language.
        assertTrue(ChatClient.instance().getCurrentUser()!!.language.startsWith("en"))

        val reopened = MainScreen.settle(Robolectric.buildActivity(com.branelor.app.main.activity.MainActivity::class.java).setup().get())
        assertEquals(null, picker(reopened))
    }
}
