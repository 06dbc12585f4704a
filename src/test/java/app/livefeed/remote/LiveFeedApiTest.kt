/*
 * Starts a local platform server whose clock is fixed, builds a Retrofit LiveFeedApi against it
 * with Gson, and checks the feed call's order, relative time and image list, then its error codes.
 * Each test instance gets its own server, stopped after the test.
 */
package app.livefeed.remote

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

// A live feed section's posts newest first, each with at most max_images images.
@RunWith(RobolectricTestRunner::class)
class LiveFeedApiTest {
    /**
     * The clock is pinned to 12:30 UTC, so post ages such as "5 hours ago" come out the same on
     * every run.
     */
    private val server = SchoolPlatformServer.fromSettings().start().apply {
        data.clock = { Instant.parse("2026-12-16T12:30:00Z").toEpochMilli() }
    }
    private val api = Retrofit.Builder().baseUrl(server.baseUrl)
        .addConverterFactory(GsonConverterFactory.create()).build()
        .create(LiveFeedApi::class.java)

    @After
    fun tearDown() = server.stop()

    @Test
    fun postsNewestFirstWithLimitedImages() = runBlocking {
        val feed = api.getLiveFeeds(511, null, 1, 10, 2).body()!!
        assertEquals(listOf(70002L, 70001L), feed.liveFeed!!.map { it.id })
        assertEquals("5 hours ago", feed.liveFeed!![0].timeAgo)
        assertEquals(listOf("Children picking pumpkins", "A wagon of pumpkins"), feed.liveFeed!![1].liveFeedImages!!.map { it.altText })
    }

    @Test
    fun unknownSectionOrBadPageIsAnError() = runBlocking {
        // Only the first argument differs from the successful call, so the 404 comes from the
        // unknown section alone.
        assertEquals(404, api.getLiveFeeds(999, null, 1, 10, 2).code())
        // Only the third argument differs from the good call, 0 instead of 1, and the server
        // refuses it with 422.
        assertEquals(422, api.getLiveFeeds(511, null, 0, 10, 2).code())
    }
}
