/*
 * Checks the news articles endpoint against a started platform server: section 501 returns its
 * articles newest first, other arguments narrow or page the list, and each article carries a
 * relative publish time. The server's clock is pinned at construction, before any request, so that
 * relative time does not depend on when the test runs.
 */
package app.news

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

// A news section's articles newest first, by filter and page, with how long ago each was published.
@RunWith(RobolectricTestRunner::class)
class NewsArticlesApiTest {
    /**
     * The server computes "how long ago" from this clock, so a fixed instant keeps "2 days ago"
     * stable on every run.
     */
    private val server = SchoolPlatformServer.fromSettings().start().apply {
        data.clock = { Instant.parse("2026-12-16T12:30:00Z").toEpochMilli() }
    }
    private val api = Retrofit.Builder().baseUrl(server.baseUrl)
        .addConverterFactory(GsonConverterFactory.create()).build()
        .create(NewsArticlesApi::class.java)

    @After
    fun tearDown() = server.stop()

    @Test
    fun articlesNewestFirstByFilterAndPage() = runBlocking {
        // With the second argument null, both seeded articles come back, newest first.
        val all = api.fetchArticles(501, null, 1, 10).body()!!
        assertEquals(listOf("Winter concert", "Book fair next week"), all.articles!!.map { it.title })
        assertEquals("2 days ago", all.articles!![0].timeAgo)
        // A 1 as the second argument and nulls for the last two leave only the book fair article.
        assertEquals(listOf("Book fair next week"), api.fetchArticles(501, 1, null, null).body()!!.articles!!.map { it.title })
        // A last argument of 1 over two articles gives 2 / 1 = 2 pages.
        assertEquals(2, api.fetchArticles(501, null, 1, 1).body()!!.meta!!.totalPages)
    }

    @Test
    fun unknownSectionIsNotFound() = runBlocking {
        assertEquals(404, api.fetchArticles(999, null, 1, 10).code())
    }
}
