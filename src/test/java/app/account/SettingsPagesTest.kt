package app.account

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.branelor.core.ui.webview.WebViewFragment
import com.branelor.media.settings.ui.DefaultOrganizationFragment
import com.branelor.media.settings.ui.GroupsNotificationFragment
import com.branelor.media.settings.ui.MessagesNotificationsFragment
import com.branelor.media.settings.ui.MySubscriptionsFragment
import com.branelor.media.settings.ui.NotificationPreferencesFragment
import com.branelor.media.settings.ui.SchoolsFragment
import com.branelor.media.settings.ui.SettingsFragmentV2
import com.branelor.media.settings.ui.TimeZoneFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.MainScreen
import server.PlatformData
import server.PlatformServerRule
import server.awaitMainLooper

// The settings hub's pages, opened as the signed-in user opens them (Settings, then a row) against the server stand-in:
// notification groups and the messages preferences, time zone, my subscriptions, default organization.
// Every test opens the settings hub as the user does, More then Settings, and taps its rows; one reads it.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A tall screen: the More page's Settings row sits below the school's sections.
@Config(qualifiers = "w360dp-h1000dp")
class SettingsPagesTest {
    @get:Rule val platform = PlatformServerRule()
    private val server get() = platform.server

    private fun settings(): MainScreen = MainScreen().apply {
        tap("More")
        tap("Settings")
        assertTrue(currentFragment.toString(), currentFragment is SettingsFragmentV2)
    }

    /** The hub shows the signed-in user's name and the app's language on its row; its help row opens the help
     *  centre's page for the user's role, in the user's language, in the app's web page. */
    @Test
    fun hub() {
        val screen = settings()
        awaitMainLooper({ screen.texts() }) { "Ann Parker" in screen.texts() }
        assertTrue(screen.texts().toString(), "English (United States)" in screen.texts())
        screen.tap("Help")
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is WebViewFragment)
        // Ann is a guardian: the app guide, in English.
        assertEquals("https://support.school-app.example/kb/guide/en/navigating-your-schools-app-RTg8EaObAw/Steps/3142868",
            screen.currentFragment!!.arguments?.getString("url"))
    }

    /** The time-zone page opens with the user's zone marked; a picked zone, saved, becomes the user's zone on the platform,
     *  and the page goes back. */
    @Test
    fun timeZone() {
        val screen = settings()
        screen.tap("Time zone")
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is TimeZoneFragment)
        val page = ViewModelProvider(screen.currentFragment!!)[TimeZoneViewModel::class.java]
        awaitMainLooper({ page.stateFlow.value }) { page.stateFlow.value.currentTimeZone == "Eastern Time (US & Canada)" }
        screen.tap("Central Time (US & Canada)")
        screen.tap("Save")
        val ann = server.data.users.first { it.userId == "7c1e2f0a-guardian-ann" }
        awaitMainLooper({ ann.timeZone + server.requestLog }) { ann.timeZone == "Central Time (US & Canada)" }
        MainScreen.settle(screen.activity)
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is SettingsFragmentV2)
    }

    /** With the platform's long list, a zone past the screen's end is scrolled to, picked and saved as the user's. */
    @Test
    fun timeZoneBelowTheFold() {
        listOf("Hawaii", "Alaska", "Arizona", "Indiana (East)", "Saskatchewan", "Mexico City", "Bogota", "Lima", "Caracas",
            "Santiago", "Atlantic Time (Canada)", "Newfoundland", "Brasilia", "Buenos Aires", "Azores", "London", "Dublin",
            "Lisbon", "Paris", "Berlin", "Madrid", "Rome", "Athens", "Helsinki", "Moscow", "Tokyo")
            .forEach { zone -> server.data.timeZones.add(PlatformData.TimeZone().apply { name = zone }) }
        val screen = settings()
        screen.tap("Time zone")
        awaitMainLooper({ screen.texts() }) { "Tokyo" in screen.texts() }
        fun roots(view: View): List<RootForTest> = (if (view is RootForTest) listOf(view) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())
        fun scrollable(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.ScrollBy) != null) node else node.children.firstNotNullOfOrNull { scrollable(it) }
        fun list() = roots(screen.activity.window.decorView).firstNotNullOfOrNull { scrollable(it.semanticsOwner.unmergedRootSemanticsNode) }
        // Tokyo, last, starts below the list's end; the finger moves the list down to it.
        fun top() = screen.findText("Tokyo")!!.positionInWindow.y
        val bottom = (list() ?: throw AssertionError("the zones don't scroll")).boundsInWindow.bottom
        assertTrue("Tokyo at ${top()}, the list ends at $bottom", top() >= bottom)
        list()!!.config[SemanticsActions.ScrollBy].action?.invoke(0f, 5000f)
        MainScreen.settle(screen.activity)
        assertTrue("Tokyo at ${top()}, the list ends at $bottom", top() + screen.findText("Tokyo")!!.size.height <= bottom)
        screen.tap("Tokyo")
        screen.tap("Save")
        val ann = server.data.users.first { it.userId == "7c1e2f0a-guardian-ann" }
        awaitMainLooper({ ann.timeZone + server.requestLog }) { ann.timeZone == "Tokyo" }
    }

    /** On the default-organization page, the tapped school, saved, is the stored default, and the page goes back. */
    @Test
    fun defaultOrganization() {
        val screen = settings()
        screen.tap("Default organization")
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is DefaultOrganizationFragment)
        screen.tap("Lakeside Elementary")
        screen.tap("Save")
        val store = DefaultSchoolStore(screen.activity)
        awaitMainLooper({ runBlocking { store.defaultSchoolId.first() } }) { runBlocking { store.defaultSchoolId.first() } == 101L }
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is SettingsFragmentV2)
    }

    /** Notifications, then Groups: a ticked group, saved, registers the device and subscribes it on the platform. */
    @Test
    fun notificationGroups() {
        val screen = settings()
        screen.tap("Notifications")
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is NotificationPreferencesFragment)
        screen.tap("Groups")
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is GroupsNotificationFragment)
        assertEquals(ToggleableState.Off, toggle(screen, "Soccer team"))
        screen.tap("Soccer team")
        screen.tap("Save")
        awaitMainLooper({ server.requestLog }) { server.data.notificationDevices.values.singleOrNull()?.groups == setOf(7001L) }
        MainScreen.settle(screen.activity)
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is NotificationPreferencesFragment)
        screen.tap("Groups")
        assertEquals(ToggleableState.On, toggle(screen, "Soccer team"))
    }

    /** Notifications, then My subscriptions (the schools page) and its Preferences: a school ticked or unticked there,
     *  saved, joins or leaves the subscribed schools the page lists. */
    @Test
    fun mySubscriptions() {
        val screen = settings()
        screen.tap("Notifications")
        screen.tap("My subscriptions")
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is SchoolsFragment)
        val subscribed = "Lakeside Elementary" in screen.texts()
        screen.tap("Preferences")
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is MySubscriptionsFragment)
        assertEquals(if (subscribed) ToggleableState.On else ToggleableState.Off, toggle(screen, "Lakeside Elementary"))
        screen.tap("Lakeside Elementary")
        screen.tap("Save")
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is SchoolsFragment)
        assertEquals(!subscribed, "Lakeside Elementary" in screen.texts())
    }

    /** My subscriptions asked for its schools again still lists them. */
    @Test
    fun mySubscriptionsListedAgain() {
        val screen = settings()
        screen.tap("Notifications")
        screen.tap("My subscriptions")
        val page = ViewModelProvider(screen.currentFragment!!)[ChannelTypeConfig::class.java]
        awaitMainLooper({ page.stateFlow.value }) { page.stateFlow.value.schools.isNotEmpty() }
        page.add(LoadItems)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.stateFlow.value.toString(), page.stateFlow.value.schools.isNotEmpty())
    }

    /** The default school, when it is not subscribed, can be ticked in Preferences; once ticked a tap
     *  leaves it ticked, and Save subscribes it. */
    @Test
    fun theDefaultSchoolCanBeSubscribedAndNotLeft() {
        val screen = settings()
        screen.tap("Default organization")
        screen.tap("Hillcrest Middle School")
        screen.tap("Save")
        screen.tap("Notifications")
        screen.tap("My subscriptions")
        assertFalse(screen.texts().toString(), "Hillcrest Middle School" in screen.texts())
        screen.tap("Preferences")
        assertEquals(ToggleableState.Off, toggle(screen, "Hillcrest Middle School"))
        screen.tap("Hillcrest Middle School")
        assertEquals(ToggleableState.On, toggle(screen, "Hillcrest Middle School"))
        screen.tap("Hillcrest Middle School")
        assertEquals(ToggleableState.On, toggle(screen, "Hillcrest Middle School"))
        screen.tap("Save")
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is SchoolsFragment)
        assertTrue(screen.texts().toString(), "Hillcrest Middle School" in screen.texts())
    }

    /** Notifications, then Messages: the e-mail switch, the SMS switch and its daily window, each saved as the
     *  user's messages preference on the platform. */
    @Test
    fun messagesNotifications() {
        val ann = server.data.users.first { it.userId == "7c1e2f0a-guardian-ann" }
        ann.phoneNumber = "5550100"
        ann.phoneNumberVerifiedAt = "2026-01-05T10:00:00Z"
        fun preference(channel: String) = ann.notificationPreferences
            .firstOrNull { it.get("service").asString == "messages" && it.get("channel").asString == channel }
        val screen = settings()
        screen.tap("Notifications")
        screen.tap("Messages")
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is MessagesNotificationsFragment)
        // The seeded user gets messages by e-mail: the switch turns it off.
        screen.tap("Email")
        awaitMainLooper({ server.requestLog }) { preference("email")?.get("enabled")?.asBoolean == false }
        screen.tap("Phone number: 5550100")
        awaitMainLooper({ server.requestLog }) { preference("sms")?.get("enabled")?.asBoolean == true }
        screen.tap("Daily")
        awaitMainLooper({ preference("sms") }) { preference("sms")?.get("delivery_frequency")?.asString == "daily" }
        screen.tap("To 17:00")
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(19, 30)
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE)
        awaitMainLooper({ preference("sms") }) { preference("sms")?.get("delivery_end_time")?.asString == "19:30" }
        assertEquals("08:00", preference("sms")?.get("delivery_start_time")?.asString)
        assertTrue(screen.texts().toString(), "To 19:30" in screen.texts())
        // SMS off, then the page left and opened again: it shows what was saved, not what sign-in brought.
        screen.tap("Phone number: 5550100")
        awaitMainLooper({ preference("sms") }) { preference("sms")?.get("enabled")?.asBoolean == false }
        val again = settings()
        again.tap("Notifications")
        again.tap("Messages")
        awaitMainLooper({ again.texts() }) { toggle(again, "Phone number: 5550100") == ToggleableState.Off }
        assertEquals(ToggleableState.Off, toggle(again, "Email"))
    }

    /** The tick of the row that shows [text]. */
    private fun toggle(screen: MainScreen, text: String): ToggleableState? {
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) node
            else node.children.firstNotNullOfOrNull { find(it) }
        fun roots(view: View): List<RootForTest> = (if (view is RootForTest) listOf(view) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())
        var node = roots(screen.activity.window.decorView).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
        while (node != null && node.config.getOrNull(SemanticsProperties.ToggleableState) == null) node = node.parent
        return node?.config?.getOrNull(SemanticsProperties.ToggleableState)
    }
}
