// A tapped push message opens MainActivity through the notification's deep link; the main screen routes its
// target: a school to the settings destination with school_id, an announcement to the class announcements with
// announcement_id, a message to its global message thread.
package com.branelor.app.navigation

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.NavHostFragment
import com.branelor.app.application.fcm.BlackHatFirebaseMessagingService
import com.branelor.app.main.activity.MainActivity
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import server.MainScreen
import server.PlatformServerRule

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PushTargetRoutingTest {
    @get:Rule val platform = PlatformServerRule()
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun tappedPushMessagesOpenTheirTargets() {
        val signedOut = Robolectric.buildActivity(MainActivity::class.java).setup()
        runBlocking { launch(signedOut.get()).melroZoHelper.authorize(signedOut.get()) }
        launch(Robolectric.buildActivity(MainActivity::class.java, shadowOf(signedOut.get()).nextStartedActivity).setup().get())
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.buildService(BlackHatFirebaseMessagingService::class.java).create().get()

        val school = open(tap(service, "school", "3"))
        assertEquals(2131362711, school.destination.id)
        assertEquals(3L, school.arguments!!.getLong("school_id"))

        val announcement = open(tap(service, "announcement", "a-17"))
        assertEquals(com.branelor.app.R.id.classAnnouncements, announcement.destination.id)
        assertEquals("a-17", announcement.arguments!!.getString("announcement_id"))

        // A message in a channel the chat service doesn't hold opens its thread, which shows its own failure until seen.
        val message = open(tap(service, "message", "{\"channel_id\": \"gone-channel\", \"message_id\": \"m-1\"}"))
        assertEquals(com.branelor.app.R.id.messageThreadFragment, message.destination.id)
        val failure = ShadowDialog.getLatestDialog()
        fun nodes(view: View): List<SemanticsNode> = (if (view is RootForTest) view.semanticsOwner.getAllSemanticsNodes(true) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) } else emptyList())
        val texts = nodes(failure.window!!.decorView).associateBy { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }
        assertEquals(setOf("Channel messaging:gone-channel not found", "OK"), texts.keys.filterNotNull().toSet())
        // Seen (OK), the failure goes.
        texts["OK"]!!.config[SemanticsActions.OnClick].action!!()
        MainScreen.settle(shown, 10)
        assertFalse(failure.isShowing)
    }

    /** The activity [open] opened last. */
    private lateinit var shown: MainActivity

    /** Opens MainActivity with [link] and gives the screen it shows then. */
    private fun open(link: Intent): NavBackStackEntry {
        shown = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        val entry = (launch(shown).supportFragmentManager.findFragmentById(2131362572) as NavHostFragment)
            .navController.currentBackStackEntry!!
        return entry
    }

    /** The deep link of the notification that a push message of [type] about [content] posts, as a tap sends it. */
    private fun tap(service: BlackHatFirebaseMessagingService, type: String, content: String): Intent {
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(
            mapOf("title" to "News", "message" to "Something new.", "content" to content, "content_type" to type),
        ).build())
        val notifications = app.getSystemService(NotificationManager::class.java)!!
        val notification = shadowOf(notifications).allNotifications.single()
        notifications.cancelAll()
        return shadowOf(notification.contentIntent).savedIntent
    }

    /** Lets the screen load: Robolectric runs no draw pass of its own, and Compose lays nested views out on draw. */
    private fun <A : Activity> launch(activity: A): A = MainScreen.settle(activity, 100)
}
