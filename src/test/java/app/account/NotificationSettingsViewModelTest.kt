package app.account

import android.content.Context
import app.analytics.AnalyticsTracker
import app.auth.GetAuthUserUseCase
import app.auth.model.ClassInfo
import app.flags.FlagManager
import app.rooms.RoomsUserStore
import cache2.CacheStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.SchoolPlatformServer
import server.SignedIn
import server.awaitMainLooper
import usecase.PreferenceUseCase
import app.analytics3.AnalyticsTracker as AnalyticsClientImpl

// J19: switching email notifications on and off saves the signed-in user's messages preference with the server, and the
// screen shows the saved setting.
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsViewModelTest {
    private val server = SchoolPlatformServer.fromSettings().start()

    @After
    fun tearDown() = server.stop()

    private fun emailPreference() = server.data.users.first { it.userId == "7c1e2f0a-guardian-ann" }.notificationPreferences
        .single { it.get("service").asString == "messages" && it.get("channel").asString == "email" }.get("enabled").asBoolean

    @Test
    fun emailPreferenceIsSavedAndShown() {
        val context = RuntimeEnvironment.getApplication() as Context
        val users = SignedIn(server).userRepository(context)
        runBlocking { users.addAuthInfoToCache(ClassInfo(accessToken = "seed-token-ann")) }
        val preferences = PreferenceUseCase(users, 0)
        val vm = NotificationSettingsViewModel(
            AnalyticsTracker(AnalyticsClientImpl(context, 30 * 60 * 1000L, 101, "7.1.0"), 0), RoomsUserStore(),
            FlagManager(CacheStore()), GetAuthUserUseCase(), preferences, preferences,
        )
        vm.sendEvent(SettingsUpdate(true))
        awaitMainLooper({ vm.currentState }) { vm.currentState.emailEnabled }
        assertEquals(true, emailPreference())

        vm.sendEvent(SettingsUpdate(false))
        awaitMainLooper({ vm.currentState }) { !vm.currentState.emailEnabled }
        assertEquals(false, emailPreference())
    }
}
