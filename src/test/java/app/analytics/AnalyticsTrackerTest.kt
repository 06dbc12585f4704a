package app.analytics

import app.analytics4.AmplitudeSentMessageParams
import app.analytics4.DataDogSentMessageParams
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import app.di2.AppComponent
import com.branelor.core.ui.InstructionDialog
import com.branelor.core.ui.R
import com.branelor.app.application.BlackHatApplication
import com.branelor.app.main.activity.MainActivity
import com.branelor.media.settings.ui.LanguagePreferenceFragment
import com.branelor.media.settings.ui.SettingsFragmentV2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.MainScreen
import server.SchoolPlatformServer
import app.analytics3.AnalyticsTracker as AnalyticsClientImpl

// Feature events go through the app's Amplitude tracker (the graph's analytics binding, id 31, started with the
// app) to the Amplitude client, enriched with the client id; Datadog gets chat events for the selected clients only,
// and a RUM view for each screen the user opens, a RUM resource for each call.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A tall screen: the More page's Settings row sits below the school's sections.
@Config(qualifiers = "w360dp-h1000dp")
class AnalyticsTrackerTest {
    private fun client(clientId: Int) =
        AnalyticsClientImpl(RuntimeEnvironment.getApplication(), 30 * 60 * 1000L, clientId, "7.1.0").apply {
            amplitude = x5.d_2(x5.Configuration("test-key"))
            start()
        }

    /** The events the Amplitude client delivered by now, waiting up to 5 s for [name]. */
    private fun delivered(amplitude: x5.d_2, name: String): L5.a_2 {
        val deadline = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < deadline) {
            amplitude.events.firstOrNull { it.M == name }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("$name not delivered; got ${amplitude.events}")
    }

    @Test
    fun aLanguagePickedInTheSettingsReachesAmplitudeWithTheClientId() {
        val server = SchoolPlatformServer.fromSettings().start()
        System.setProperty("school.platform.url", server.baseUrl)
        // The RUM monitor is process-wide: only the views started by this test count.
        val views = oh.b_2.b().views
        val before = views.size
        val resources = oh.b_2.b().resources
        val resourcesBefore = resources.size
        try {
            // Signed in, the user picks Spanish in the settings and confirms it.
            val screen = MainScreen()
            screen.tap("More")
            screen.tap("Settings")
            screen.tap("English (United States)")  // the language row names the app's language
            screen.tap("Español")
            (screen.currentFragment!!.childFragmentManager.findFragmentByTag("FlagProvider") as InstructionDialog)
                .requireView().findViewById<TextView>(R.id.btn_negative)!!.performClick()
            MainScreen.settle(screen.activity)

            // The graph's client (id 31), as the start built it and the settings' view model got it.
            val graph = (screen.activity.application as BlackHatApplication).generatedComponent() as AppComponent
            val client = graph.analyticsProvider.get() as AnalyticsClientImpl
            val event = delivered(client.amplitude, "language_preference_changed")
            assertEquals("es", event.N!!["new_language"])
            assertEquals("101", event.N!!["client_id"])
            assertEquals("SchoolApp", event.N!!["application_name"])
            // The identify event sent on start set the client id as a user property.
            assertEquals("101", client.amplitude.userProperties["client_id"])
            // Each screen opened was a RUM view; the settings' view ended when the language page took the front.
            val opened = views.drop(before)
            assertTrue(opened.map { it.name }.toString(), opened.any { it.name == MainActivity::class.java.name })
            assertTrue(opened.any { it.name == SettingsFragmentV2::class.java.name && it.endMs != null })
            assertTrue(opened.any { it.name == LanguagePreferenceFragment::class.java.name })
            // Each call to the platform was a RUM resource, on the view open at the time.
            val calls = resources.drop(resourcesBefore).filter { it.url.startsWith(server.baseUrl) }
            assertTrue(calls.isNotEmpty())
            assertTrue(calls.map { "${it.method} ${it.url} ${it.statusCode} ${it.viewName}" }.toString(),
                calls.all { it.statusCode != null && it.viewName != null })
        } finally {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
            MainScreen.closeAll()
            server.stop()
        }
    }

    @Test
    fun messageSentStripsIdsAndSendsDatadogOnlyForSelectedClients() {
        // The RUM monitor is process-wide: only the actions added by this test count.
        val rum = oh.b_2.b()
        val before = rum.actions.size
        val dataDog = DataDogSentMessageParams(classId = "c-9", threadId = "t-1", messageType = "text")
        val amplitude = AmplitudeSentMessageParams(roomId = "urn:rooms:class:77", threadId = "urn:rooms:thread:5",
            participants = "3", totalAttachments = 1, buildingId = "", uiSource = null)

        val other = client(101)
        AnalyticsTracker(other, 0).trackMessageSent(dataDog, amplitude)
        val sent = delivered(other.amplitude, "message_sent")
        assertEquals("77", sent.N!!["room_id"])
        assertEquals("5", sent.N!!["messages_thread_id"])
        assertEquals("message_type_default", sent.N!!["message_type"])
        assertFalse(sent.N!!.containsKey("building_id"))
        assertFalse(sent.N!!.containsKey("ui_source"))
        assertTrue(rum.actions.drop(before).none { it.name == "SendChatMessage" })

        val selected = client(8)
        AnalyticsTracker(selected, 0).trackMessageSent(dataDog, amplitude.copy(buildingId = "urn:b:12", uiSource = "thread"))
        assertEquals("12", delivered(selected.amplitude, "message_sent").N!!["building_id"])
        val action = rum.actions.drop(before).single { it.name == "SendChatMessage" }
        assertEquals(mapOf("ClassId" to "c-9", "ProductSection" to "Rooms", "ThreadId" to "t-1", "MessageType" to "text"), action.attributes)
        // Datadog events do not go to Amplitude.
        assertTrue(selected.amplitude.events.none { it.M == "SendChatMessage" })
    }
}
