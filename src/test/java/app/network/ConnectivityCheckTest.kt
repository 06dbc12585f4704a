package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

// J14: the app counts itself online only while the active network offers internet; no active network is offline.
@RunWith(RobolectricTestRunner::class)
class ConnectivityCheckTest {
    private val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val check: ConnectionCheck = ConnectivityCheck(manager)

    private fun capabilities(vararg capability: Int): NetworkCapabilities =
        ShadowNetworkCapabilities.newInstance().also { caps -> capability.forEach { shadowOf(caps).addCapability(it) } }

    @Test
    fun onlineFollowsTheActiveNetworksInternetCapability() {
        val network = manager.activeNetwork!!
        shadowOf(manager).setNetworkCapabilities(network, capabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET))
        assertTrue(check.isAvailable())

        // A network without internet (a captive or local-only link) is offline, however validated.
        shadowOf(manager).setNetworkCapabilities(network, capabilities(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
        assertFalse(check.isAvailable())

        shadowOf(manager).setNetworkCapabilities(network, capabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET))
        shadowOf(manager).setActiveNetworkInfo(null)
        assertFalse(check.isAvailable())

        assertTrue(ConnectionCheck.alwaysOnline.isAvailable())
    }
}
