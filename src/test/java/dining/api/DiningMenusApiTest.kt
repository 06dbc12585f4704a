/*
 * Drives the dining menus endpoint of the test platform server through a plain Retrofit client
 * with Gson conversion. The server's clock is pinned when the server starts, so which menus count
 * as upcoming never depends on when the tests run. One test pages a query that names one kind and
 * reads the disclaimer, then compares it with an unfiltered query. The other test checks the error
 * codes. Each test starts its own server in a field initializer, and the After method stops it.
 */
package dining.api

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.SchoolPlatformServer
import java.time.Instant

// A dining section's menus from today on, one menu kind by query id, paged, with the section's disclaimer.
@RunWith(RobolectricTestRunner::class)
class DiningMenusApiTest {
    /**
     * The clock is fixed before any request, so menus dated earlier than the pinned instant drop
     * out of every result here.
     */
    private val server = SchoolPlatformServer.fromSettings().start().apply {
        data.clock = { Instant.parse("2026-12-16T12:00:00Z").toEpochMilli() }
    }
    private val api = Retrofit.Builder().baseUrl(server.baseUrl)
        .addConverterFactory(GsonConverterFactory.create()).build()
        .create(DiningMenusApi::class.java)

    @After
    fun tearDown() = server.stop()

    @Test
    fun upcomingMenusOfOneKindInPages() = runBlocking {
        // Asking with page settings of one gives one menu per page out of a two-page set. The
        // later call, with null filters, returns all three menus on a single page.
        val first = api.getMenus(531, 1, 1, 1).body()!!
        assertEquals(listOf("2026-12-17"), first.menus!!.map { it.date })
        assertEquals("Chicken wrap, apple slices, milk", first.menus!![0].description)
        assertEquals(2, first.meta!!.totalPages)
        assertEquals("Nutrition facts", first.meta!!.disclaimer!!.mobileLinkText)

        val all = api.getMenus(531, null, null, null).body()!!
        // Both sides are sorted, so the check ignores the order in which the server lists the
        // menus.
        assertEquals(listOf(90001L, 90003L, 90002L).sorted(), all.menus!!.map { it.id!! }.sorted())
        assertEquals(1, all.meta!!.totalPages)
    }

    @Test
    fun unknownSectionOrBadPageIsAnError() = runBlocking {
        // A section id the server does not hold gives 404. The zero in the second call is the bad
        // page that the test name refers to, and it gives 422 instead of an empty page.
        assertEquals(404, api.getMenus(999, null, 1, 20).code())
        assertEquals(422, api.getMenus(531, null, 0, 20).code())
    }
}
