/*
 * Checks that RoomsSettingsSync copies a client's flags from the server into a CacheStore, and
 * that a failed fetch leaves the store empty. Two tests call a sync built directly from a
 * CacheStore and a RemoteFlagStore over a Retrofit FeatureFlagApi aimed at the rule's server; the
 * lambda given to y_2 throws AssertionError, so any call to it fails the test. The start-up test
 * instead goes through the application's AppComponent and reads the flag cache that the graph
 * provides.
 */
package app.coroutines.chain

import api.FeatureFlagApi
import app.core.result.Failure
import app.core.result.Success
import app.di2.AppComponent
import app.flow.RemoteFlagStore
import cache2.CacheStore
import com.branelor.app.application.BlackHatApplication
import com.launchdarkly.sdk.android.y_2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.PlatformServerRule

// A client's Rooms settings come from the server into the local flag cache; a failed fetch writes nothing.
@RunWith(RobolectricTestRunner::class)
class RoomsSettingsSyncTest {
    @get:Rule val platform = PlatformServerRule()
    /**
     * A getter rather than a stored value, so each access reads the server the rule holds for the
     * current test.
     */
    private val server get() = platform.server
    private val cache = CacheStore()
    private val api = Retrofit.Builder().baseUrl(server.baseUrl)
        .addConverterFactory(GsonConverterFactory.create()).build()
        .create(FeatureFlagApi::class.java)
    private val sync = RoomsSettingsSync(cache, RemoteFlagStore(y_2 { _, _, _ -> throw AssertionError() }, api))

    @Test
    fun theAppsStartUpPullsTheClientsFlagsIntoTheGraphsCache() {
        try {
            // The start-up MainViewModel runs on each load, as the graph builds it: the flags of client 101 land in the
            // flag cache (id 62) that the screens' flag readers share.
            val graph = (RuntimeEnvironment.getApplication() as BlackHatApplication).generatedComponent() as AppComponent
            // The use case returns a function, and the second pair of parentheses runs it.
            graph.initAppDataUseCase()()
            val flags = graph.featureFlagsLocalSourceProvider.get() as CacheStore
            val deadline = System.currentTimeMillis() + 5000
            // This polls with a 5-second deadline, since the flags are written asynchronously
            // after the use case returns.
            while (flags.entries.size < 5 && System.currentTimeMillis() < deadline) Thread.sleep(20)
            assertEquals(listOf("rooms_global_messages", "forms_enabled", "rooms_forms", "rooms_sunset_assignments", "behavior", "materials", "flagged_messages"), flags.entries.keys.toList())
            assertTrue("GET /feature_flags?actor_id=101 200" in server.requestLog)
        } finally {
            // Runs whether or not the assertions pass, so the property does not carry into later
            // tests.
            System.clearProperty("school.platform.url")
        }
    }

    @Test
    fun writesEveryFlagOfTheClientInOrder() = runBlocking {
        // Client 101 syncs successfully, and the key order checked next is the order in which the
        // flags were written.
        assertEquals(Success(Unit), sync.syncSettings(101))
        assertEquals(listOf("rooms_global_messages", "forms_enabled", "rooms_forms", "rooms_sunset_assignments", "behavior", "materials", "flagged_messages"), cache.entries.keys.toList())
        assertTrue(cache.getBoolean("rooms_global_messages", false))
    }

    @Test
    fun failedFetchWritesNothing() = runBlocking {
        // Client 999 makes the server answer 404, which comes back as Failure(404).
        assertEquals(Failure(404), sync.syncSettings(999))
        assertTrue(cache.entries.isEmpty())
    }
}
