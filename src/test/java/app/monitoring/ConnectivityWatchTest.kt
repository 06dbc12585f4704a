package app.monitoring

import android.Manifest
import android.net.ConnectivityManager
import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageView
import com.branelor.app.main.activity.MainActivity
import coreui.loadInitialsAvatar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.PlatformServerRule

// The connectivity watch is Glide's (the served library the app loads its pictures with; the tree's
// ConnectivityMonitor is a copy of it): a picture that failed while the network was down is fetched again when it is back.
@RunWith(RobolectricTestRunner::class)
class ConnectivityWatchTest {
    @get:Rule val platform = PlatformServerRule()
    private val server get() = platform.server

    @Test
    fun aFailedPictureIsFetchedAgainWhenTheNetworkReturns() {
        val app = RuntimeEnvironment.getApplication()
        // A normal permission of the manifest: the system grants it at install.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val avatar = ImageView(activity)
        (activity.window.decorView as ViewGroup).addView(avatar, 48, 48)

        avatar.loadInitialsAvatar(server.baseUrl + "photos/missing.png", "Ada Lovelace")
        awaitFetches(1)

        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        val connectivity = shadowOf(manager)
        val network = manager.activeNetwork!!
        assertTrue(connectivity.networkCallbacks.isNotEmpty())
        connectivity.networkCallbacks.toList().forEach { it.onLost(network) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, fetches())
        connectivity.networkCallbacks.toList().forEach { it.onAvailable(network) }
        awaitFetches(2)
    }

    private fun fetches() = server.requestLog.count { it.startsWith("GET /photos/missing.png ") }

    private fun awaitFetches(count: Int) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (fetches() >= count) return
            Thread.sleep(25)
        }
        assertEquals(server.requestLog.toString(), count, fetches())
    }
}
