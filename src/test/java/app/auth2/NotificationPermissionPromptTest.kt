// With notifications off, the main screen's check (CheckNotificationsPermission) raises the POST_NOTIFICATIONS
// prompt; a denial leaves it to ask again on the next start, a grant (OnNotificationsPermissionResult) stops it for good.
package app.auth2

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import app.repository.AppStorage
import com.branelor.app.main.activity.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import server.PlatformServerRule

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotificationPermissionPromptTest {
    @get:Rule val platform = PlatformServerRule()
    private val server get() = platform.server
    private val app = RuntimeEnvironment.getApplication() as Application

    @Test
    fun theMainScreenAsksForNotificationsUntilTheyAreGranted() {
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)

        // First start, signed out: the prompt comes up and the user says no.
        val signedOut = launch(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        answer(signedOut, PackageManager.PERMISSION_DENIED)
        assertEquals(1, requestCount())

        // Signed in through the sign-in redirect, the main screen asks again; this time the user allows it.
        runBlocking { signedOut.melroZoHelper.authorize(signedOut) }
        val redirect = shadowOf(signedOut).nextStartedActivity
        val signedIn = launch(Robolectric.buildActivity(MainActivity::class.java, redirect).setup().get())
        assertTrue(server.requestLog.toString(), "GET /api/v1/clients/101/subscriptions 200" in server.requestLog)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(true)
        answer(signedIn, PackageManager.PERMISSION_GRANTED)
        // Granted: the count stands at its limit of 3.
        assertEquals(3, requestCount())

        // Even with notifications turned off again in the system settings, a later start asks no more.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val later = launch(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        assertNull(shadowOf(later).lastRequestedPermission)
    }

    /** The pending POST_NOTIFICATIONS request of [activity] gets [result], as the system's dialog would give it. */
    @Suppress("DEPRECATION")
    private fun answer(activity: Activity, result: Int) {
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(request != null && Manifest.permission.POST_NOTIFICATIONS in request.requestedPermissions)
        activity.onRequestPermissionsResult(request!!.requestCode, request.requestedPermissions, intArrayOf(result))
        idle(activity)
    }

    private fun requestCount() =
        AppStorage(app as Context).preferences.getInt("notifications_request_count", 0)

    /** Lets the screen load: Robolectric runs no draw pass of its own, and Compose lays nested views out on draw. */
    private fun <A : Activity> launch(activity: A): A = activity.also { idle(it) }

    private fun idle(activity: Activity) {
        val frame = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888)
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            activity.window.decorView.draw(Canvas(frame))
            Thread.sleep(10)
        }
    }
}
