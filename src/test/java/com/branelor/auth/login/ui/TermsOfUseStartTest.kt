// A user who has not accepted the terms of use signs in: the main screen opens the terms; Continue records the
// acceptance at the platform and hands back to the main screen. Declining (Back) signs the user out: the chat
// connection, the sign-in SDK's tokens and the session at the platform end, and the sign-in screen takes the terms' place.
package com.branelor.auth.login.ui

import io.getstream.chat.android.client.ChatClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
class TermsOfUseStartTest {
    @get:Rule val platform = PlatformServerRule()

    @Test
    fun continuingAcceptsTheTermsAndLetsTheUserIn() {
        val ann = platform.server.data.users.first { it.userId == "7c1e2f0a-guardian-ann" }.apply { termsAcceptedAt = null }
        val screen = MainScreen()
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is TermsOfUseFragment)
        screen.tap("Continue")
        MainScreen.settle(screen.activity)
        assertNotNull(ann.termsAcceptedAt)
        assertFalse(screen.currentFragment.toString(), screen.currentFragment is TermsOfUseFragment)
    }

    @Test
    fun decliningTheTermsSignsTheUserOutToTheSignInScreen() {
        platform.server.data.users.first { it.userId == "7c1e2f0a-guardian-ann" }.termsAcceptedAt = null
        val screen = MainScreen()
        assertTrue(platform.server.data.sessions.any { it.userId == "7c1e2f0a-guardian-ann" })
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is TermsOfUseFragment)
        screen.activity.onBackPressedDispatcher.onBackPressed()
        MainScreen.settle(screen.activity)
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is FusionLoginFragment)
        assertEquals(null, ChatClient.instance().getCurrentUser())
        assertFalse(platform.server.requestLog.toString(), platform.server.data.sessions.any { it.userId == "7c1e2f0a-guardian-ann" })
    }
}
