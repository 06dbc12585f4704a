/*
 * Each test builds the time-zone view model over repositories signed in to its own started
 * platform server, sends a SaveTimeZone event and waits on the main looper for the state to
 * change. It then checks both the view model's closeTimeZone state and the zone stored on the
 * server's user record. The server is stopped after each test.
 */
package app.account

import android.content.Context
import android.os.Looper
import app.auth.GetAuthUserUseCase
import app.model.ClassInfo
import app.trigger.EmptyFilter
import app.trigger.ShowEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.SchoolPlatformServer
import server.SignedIn
import server.awaitMainLooper
import usecase.PreferenceUseCase

// The time-zone screen lists the platform's zones and saves the picked one to the signed-in user; it closes only
// once the platform took the zone.
@RunWith(RobolectricTestRunner::class)
class TimeZoneViewModelTest {
    private val server = SchoolPlatformServer.fromSettings().start()
    private val context = RuntimeEnvironment.getApplication() as Context
    /**
     * The assertions read her timeZone after the save, so they expect the server to update this
     * record in place.
     */
    private val ann = server.data.users.first { it.userId == "7c1e2f0a-guardian-ann" }

    @After
    fun tearDown() = server.stop()

    private fun viewModel(): TimeZoneViewModel {
        val users = SignedIn(server).userRepository(context)
        val authUser = GetAuthUserUseCase().apply {
            // Seeds the auth user with a guardian token and Ann's id, so the save goes to her
            // account.
            save(ClassInfo(accessToken = "seed-token-ann", isGuardian = true, userId = ann.userId))
        }
        // Every kind but 0 and 1 reads the time zones.
        return TimeZoneViewModel(authUser, PreferenceUseCase(users, 2), users)
    }

    /** Runs the main looper until [check] gives a value, or fails with the state. */
    @Test
    fun savesThePickedZoneAndCloses() {
        val viewModel = viewModel()
        awaitMainLooper({ viewModel.state.value }) { viewModel.state.value.timeZones.isNotEmpty() }
        assertEquals(server.data.timeZones.size, viewModel.state.value.timeZones.size)
        viewModel.sendEvent(SaveTimeZone("Central Time (US & Canada)"))
        // closeTimeZone turns to ShowEvent only after the platform accepted the zone.
        awaitMainLooper({ viewModel.state.value }) { viewModel.state.value.closeTimeZone == ShowEvent }
        assertEquals("Central Time (US & Canada)", ann.timeZone)
        // Consuming resets closeTimeZone to EmptyFilter, so the close is not handled twice.
        viewModel.consumeCloseTimeZone()
        assertEquals(EmptyFilter, viewModel.state.value.closeTimeZone)
    }

    @Test
    fun aZoneThePlatformRefusesIsNotSavedAndTheScreenStaysOpen() {
        val before = ann.timeZone
        val viewModel = viewModel()
        // The event is sent before the zones load; the waits below cover both the list and the PUT
        // reaching the server.
        viewModel.sendEvent(SaveTimeZone("Nowhere Time"))
        awaitMainLooper({ viewModel.state.value }) { viewModel.state.value.timeZones.isNotEmpty() }
        awaitMainLooper({ server.requestLog }) { server.requestLog.any { it.startsWith("PUT ") } }
        // Idles a while longer, so that a late response could still reach the view model before
        // the test asserts that the screen did not close.
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(EmptyFilter, viewModel.state.value.closeTimeZone)
        assertEquals(before, ann.timeZone)
    }
}
