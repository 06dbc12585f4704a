/*
 * Exercises ClassInfoViewModel on Robolectric against a started SchoolPlatformServer, with a
 * signed-in class repository whose background work runs on a private IO scope. Each test first
 * loads the classes and selects class "tc-21", then builds a view model whose channel and adapter
 * use cases both get the same Retrofit ClassInfoApi as primary and the class repository as
 * secondary. The tests wait until the state carries room id "c-21" before sending DefaultAction,
 * because the load is only checked after the selected class has reached the view model.
 */
package app.classroom.info

import android.content.Context
import android.os.Looper
import app.analytics.AnalyticsTracker
import app.chat4.AdapterFactory
import app.classinfo.remote.ClassInfoApi
import app.intents.CompositeHelper
import app.locale3.LanguageOptions
import app.locale3.LocaleManager
import channel.GetChannelUseCase
import classes.usecases.GetCurrentClassUseCase
import de.palm.composestateevents.StateEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.SchoolPlatformServer
import server.SignedIn
import app.analytics3.AnalyticsTracker as AnalyticsClientImpl

// The class info page of the selected class: its text and its teachers from the server; a failed load
// shows the error state; the page's view is logged once.
@RunWith(RobolectricTestRunner::class)
class ClassInfoViewModelTest {
    private val server = SchoolPlatformServer.fromSettings().start()
    private val context = RuntimeEnvironment.getApplication() as Context
    private val signedIn = SignedIn(server)
    private val auth = signedIn.auth
    private val retrofit = signedIn.retrofit
    /**
     * SupervisorJob keeps one failing coroutine from cancelling the others on this scope.
     */
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val classes = signedIn.classRepository(context, appScope)

    @After
    fun tearDown() {
        // The scope is cancelled before the server stops, so repository work on it ends before the
        // server it calls goes away.
        appScope.cancel()
        server.stop()
    }

    /**
     * The client is a parameter so the page-view test can pass its own client and read the events
     * it records.
     */
    private fun viewModel(client: AnalyticsClientImpl = AnalyticsClientImpl(context, 30 * 60 * 1000L, 101, "7.1.0")): ClassInfoViewModel {
        val api = retrofit.create(ClassInfoApi::class.java)
        return ClassInfoViewModel(
            AnalyticsTracker(client, 0),
            GetCurrentClassUseCase(classes),
            GetChannelUseCase().apply { primary = api; secondary = classes },
            AdapterFactory().apply { primary = api; secondary = classes },
            LocaleManager(),
            LanguageOptions(),
            CompositeHelper(0),
        )
    }

    /** Runs the main looper until [done] holds for the state or the time is up. */
    private fun ClassInfoViewModel.await(done: (ClassInfoPageState) -> Boolean): ClassInfoPageState {
        // This allows at most 750 rounds of 20 ms sleep, about 15 s. On timeout it returns the
        // last state rather than throwing, so the caller's assertion reports the mismatch.
        repeat(750) {
            // Draining the main looper on each round lets updates posted there reach stateFlow
            // before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle()
            if (done(stateFlow.value)) return stateFlow.value
            Thread.sleep(20)
        }
        return stateFlow.value
    }

    private fun selectRoom12() = runBlocking {
        classes.loadClasses()
        // This waits up to 250 × 20 ms for a non-empty composeId. Once the id is set, the
        // remaining rounds skip the sleep, so selection follows almost at once.
        repeat(250) { if (classes.classStateFlow.value.value.composeId.isNotEmpty()) return@repeat; Thread.sleep(20) }
        classes.selectClass("tc-21")
    }

    @Test
    fun loadsTheSelectedClassTextAndTeachers() {
        selectRoom12()
        val vm = viewModel()
        assertEquals("c-21", vm.await { it.roomId.isNotEmpty() }.roomId)
        // DefaultAction starts the content and teacher load; sending it before roomId is set would
        // run it with no class.
        vm.sendEvent(DefaultAction)
        val state = vm.await { it.teachers.isNotEmpty() }
        assertEquals("Welcome to Room 12! We read every morning and go to the library on Tuesdays.", state.content)
        assertEquals(listOf("Luis Ortiz" to "l.ortiz@example.com"), state.teachers.map { it.name to it.email })
        assertEquals("Grade 3 - Room 12", state.buildingId)
        assertFalse(state.isLoading || state.isError)
    }

    @Test
    fun bothRequestsFailingShowsTheError() {
        selectRoom12()
        val vm = viewModel()
        assertEquals("c-21", vm.await { it.roomId.isNotEmpty() }.roomId)
        // The header is replaced only after the room id has loaded, so only requests made after
        // DefaultAction carry the expired value.
        auth.setAuthorizationHeader("expired")
        vm.sendEvent(DefaultAction)
        val state = vm.await { it.isError }
        assertTrue(state.isError)
        assertTrue(state.teachers.isEmpty())
    }

    @Test
    fun thePageViewIsLoggedAndItsMarkerConsumed() {
        selectRoom12()
        // start() runs before the client goes into the view model, so the view model's tracker
        // uses a started client.
        val client = AnalyticsClientImpl(context, 30 * 60 * 1000L, 101, "7.1.0").apply {
            amplitude = x5.d_2(x5.Configuration("test-key"))
            start()
        }
        val vm = viewModel(client)
        // pageViewed is already Triggered once the room id is set, before any tracking runs.
        assertTrue(vm.await { it.roomId.isNotEmpty() }.pageViewed is StateEvent.Triggered)
        runBlocking { ClassInfoViewedTracking(vm).invoke() }
        assertTrue(vm.await { it.pageViewed is StateEvent.Consumed }.pageViewed is StateEvent.Consumed)
        // A match returns from the whole test, which counts as a pass; the loop polls for up to 5
        // s because logging may complete off the main thread.
        repeat(250) { if (client.amplitude.events.any { it.M == "class_info_section_viewed" }) return; Thread.sleep(20) }
        // This line is reached only when no matching event appeared, and the message lists every
        // event name recorded.
        throw AssertionError("class_info_section_viewed not logged: ${client.amplitude.events.map { it.M }}")
    }
}
