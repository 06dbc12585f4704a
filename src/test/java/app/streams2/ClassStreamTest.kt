package app.streams2

import app.assignments.SubmissionStatus
import app.streams2.StreamMapper.Companion.toStreamPage
import classroom.StreamAnnouncement
import classroom.StreamAssignment
import classroom.StreamDomain
import classroom.StreamType
import com.branelor.rooms.streams.provider.repository.remote.api.models.StreamIdsRequestBody
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.SchoolPlatformServer
import server.SignedIn
import java.time.Instant

// J45: a guardian's class stream (announcements and assignments of the wards' classes) comes from the
// server through StreamMapper, newest first and paged; seen receipts change what "unseen" gives.
@RunWith(RobolectricTestRunner::class)
class ClassStreamTest {
    private val server = SchoolPlatformServer.fromSettings().start().apply {
        data.clock = { Instant.parse("2026-12-16T12:00:00Z").toEpochMilli() }
    }
    private val api = SignedIn(server).retrofit.create(StreamsApi::class.java)

    @After
    fun tearDown() = server.stop()

    private fun streams(pageSize: Int = 20, unseenBy: String = "", type: String = "", ward: String? = null) = runBlocking {
        api.getStreams("desc", "", "", "", pageSize, unseenBy, type, ward)
    }

    @Test
    fun streamOfAllWardsClassesNewestFirstAndPaged() {
        val page = streams().body().toStreamPage()
        val items = page.streamList.map { it as StreamDomain }
        assertEquals(listOf("st-511", "st-502", "st-501", "st-601", "st-513", "st-512"), items.map { it.id })
        assertEquals(6, page.totalCount)

        val reading = items[0].message as StreamAssignment
        assertEquals(StreamType.SUBMISSABLE_ASSIGNMENT, items[0].type)
        assertEquals("Reading log", reading.title)
        assertEquals(SubmissionStatus.NOT_SUBMITTED, reading.submission.status)
        assertEquals("Luis", items[0].postedBy.firstName)
        val spelling = items[1].message as StreamAnnouncement
        assertEquals("Spelling test moved to Wednesday.", spelling.body)
        assertEquals("Grade 3 - Room 12", items[1].className)
        assertEquals("18", (items[5].message as StreamAssignment).submission.grade)

        val first = streams(pageSize = 2).body().toStreamPage()
        assertEquals(2, first.streamList.size)
        assertEquals("2", first.nextPageToken)
        assertEquals(3, first.totalPages)
    }

    @Test
    fun seenReceiptsNarrowTheUnseenStream() {
        assertEquals(4, streams(unseenBy = "7c1e2f0a-guardian-ann").body().toStreamPage().streamList.size)
        runBlocking { api.markReceiptsSeen(StreamIdsRequestBody(listOf("st-502"))) }
        val unseen = streams(unseenBy = "7c1e2f0a-guardian-ann").body().toStreamPage().streamList.map { (it as StreamDomain).id }
        assertEquals(listOf("st-511", "st-501", "st-601"), unseen)
        assertTrue((streams().body().toStreamPage().streamList[1] as StreamDomain).seenByCurrentUser)
    }

    @Test
    fun wardTypeAndDetailRules() {
        assertEquals(0, streams(ward = "s-3102").body().toStreamPage().streamList.size)
        assertEquals(403, streams(ward = "s-9999").code())
        assertEquals(422, streams(type = "POLL").code())
        val detail = runBlocking { api.getStreamDetails("st-501", "s-3101") }.body()!!
        assertEquals("Grade 3 - Room 12", detail.className)
        assertEquals("Milo", detail.ward!!.firstName)
        assertEquals(403, runBlocking { api.getStreamDetails("st-501", "s-3102") }.code())
    }
}
