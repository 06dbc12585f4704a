// The push service as the host starts it. A message posts a notification whose deep link opens the main screen's
// destination with the message's organization and content; a new token is kept and recorded for the signed-in user.
package com.branelor.app.application.fcm

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import app.repository.AppStorage
import com.branelor.app.R
import com.branelor.app.main.activity.MainActivity
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.awaitMainLooper
import server.MainScreen
import server.PlatformServerRule

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PushMessageTest {
    @get:Rule val platform = PlatformServerRule()
    private val server get() = platform.server
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aPushMessageLinksToTheMainScreenAndANewTokenIsRecorded() {
        // Signed in through the sign-in redirect, as the user is when messages come.
        val signedOut = launch(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        runBlocking { signedOut.melroZoHelper.authorize(signedOut) }
        launch(Robolectric.buildActivity(MainActivity::class.java, shadowOf(signedOut).nextStartedActivity).setup().get())
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        val service = Robolectric.buildService(BlackHatFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(
            RemoteMessage.Builder("app@fcm").setData(
                mapOf("title" to "Snow day", "message" to "School is closed today.", "secondary_organization_id" to "12",
                    "content" to "3", "content_type" to "school"),
            ).build(),
        )
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Snow day", notification.extras.getString("android.title"))
        assertEquals("School is closed today.", notification.extras.getString("android.text"))
        val link = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, link.component!!.className)
        // 2131362570 is the graph's start destination, so the link names the graph that opens on it.
        assertArrayEquals(intArrayOf(R.id.nav_graph), link.getIntArrayExtra("android-support-nav:controller:deepLinkIds"))
        val arguments = link.getBundleExtra("android-support-nav:controller:deepLinkExtras")!!
        assertEquals(listOf("12", "3", "school"), listOf("secondaryOrgId", "content", "contentType").map { arguments.getString(it) })

        service.onNewToken("fcm-token-2")
        awaitMainLooper({ server.requestLog }) { server.requestLog.any { it.endsWith("/record_device 200") } }
        assertEquals("fcm-token-2", AppStorage(app).preferences.getString("device_token", null))
        val devices = server.data.users.flatMap { user -> user.devices.map { it.token to it.provider } }
        assertEquals(listOf("fcm-token-2" to "branelor"), devices)
    }

    /** Lets the screen load: Robolectric runs no draw pass of its own, and Compose lays nested views out on draw. */
    private fun <A : Activity> launch(activity: A): A = MainScreen.settle(activity, 100)
}
