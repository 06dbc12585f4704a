/*
 * Calls the platform's activity and streams endpoints directly, through a signed-in Retrofit
 * instance against a server that each test starts and stops. The tests check the announcement
 * order, the per-stream filter, seen receipts, paging, and the codes returned for rejected input.
 */
package app.activity

import app.streams2.StreamsApi
import com.branelor.rooms.streams.provider.repository.remote.api.models.StreamIdsRequestBody
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.SchoolPlatformServer
import server.SignedIn

// Class announcements of the user's schools, newest first and filterable by seen state; marking one
// seen (stream seen receipts) or all moves it out of "unseen".
@RunWith(RobolectricTestRunner::class)
class ClassAnnouncementsApiTest {
    private val server = SchoolPlatformServer.fromSettings().start()
    private val retrofit = SignedIn(server).retrofit
    private val activity = retrofit.create(ActivityService::class.java)
    private val streams = retrofit.create(StreamsApi::class.java)

    @After
    fun tearDown() = server.stop()

    /**
     * Returns only the contents of the unseen announcements, optionally for one client URN; the !!
     * fails the test if the body or the list is missing.
     */
    private fun unseen(clientUrn: String? = null) = runBlocking {
        activity.fetchAnnouncements(20, null, "unseen", clientUrn).body()!!.announcements!!.map { it.content }
    }

    @Test
    fun announcementsNewestFirstAndSeenReceipts() = runBlocking {
        val all = activity.fetchAnnouncements(20, null, null, null).body()!!
        assertEquals(listOf("Spelling test moved to Wednesday.", "Field trip forms are due Friday.", "Lab coats needed on Tuesday."),
            all.announcements!!.map { it.content })
        // Of Ann's students only Milo is in Room 12.
        assertEquals(listOf("Milo"), all.announcements!![0].wards!!.map { it.firstName })
        // Filtering by client URN and stream id returns only that stream's announcement.
        assertEquals(listOf("Field trip forms are due Friday."),
            activity.fetchStreamAnnouncements("urn:branelor:global:sso:client:101", "st-501").body()!!.announcements!!.map { it.content })

        streams.markReceiptsSeen(StreamIdsRequestBody(listOf("st-502")))
        // With st-502 marked seen, only the announcement "Field trip forms are due Friday." stays
        // unseen in client 101.
        assertEquals(listOf("Field trip forms are due Friday."), unseen("urn:branelor:global:sso:client:101"))
        streams.markAllAsSeen()
        // Without a client filter, this shows that marking all as seen empties the unseen list
        // everywhere.
        assertEquals(emptyList<String>(), unseen())
    }

    @Test
    fun pagingAndBadFilters() = runBlocking {
        // A page size of 2 over three announcements gives two items, next page token "2", and two
        // total pages.
        val first = activity.fetchAnnouncements(2, null, null, null).body()!!
        assertEquals(2, first.announcements!!.size)
        assertEquals("2", first.nextPageToken)
        assertEquals(2, first.pageInfo!!.totalPages)
        // "starred" is not an accepted filter, and a bare "101" is rejected where a client URN is
        // expected; both get 422.
        assertEquals(422, activity.fetchAnnouncements(20, null, "starred", null).code())
        assertEquals(422, activity.fetchAnnouncements(20, null, null, "101").code())
        // An unknown stream id gets 404.
        assertEquals(404, streams.markReceiptsSeen(StreamIdsRequestBody(listOf("st-999"))).code())
    }
}
