/*
 * Checks the events and calendar endpoints of the test server. Both API interfaces are built from
 * one Retrofit instance and so share the server's base URL. The server clock is pinned, which
 * fixes which events are upcoming when no from-date is sent. One test reads event lists with and
 * without an explicit from-date, then the calendar's days for one filter and year and for an empty
 * filter in the next year. The other test checks the error codes for a section the server lacks
 * and for a from-date that is not a date.
 */
package events.remote

import app.calendar.remote.CalendarApi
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

// A section's events from a date on, soonest first, and the calendar's days with events for a year and filter.
@RunWith(RobolectricTestRunner::class)
class EventsApiTest {
    /**
     * Pinning the clock is what makes the first getEvents call exclude events that have already
     * passed.
     */
    private val server = SchoolPlatformServer.fromSettings().start().apply {
        data.clock = { Instant.parse("2026-12-16T12:00:00Z").toEpochMilli() }
    }
    private val retrofit = Retrofit.Builder().baseUrl(server.baseUrl)
        .addConverterFactory(GsonConverterFactory.create()).build()
    private val events = retrofit.create(EventsApi::class.java)
    private val calendar = retrofit.create(CalendarApi::class.java)

    @After
    fun tearDown() = server.stop()

    @Test
    fun eventsFromADateAndDaysWithEvents() = runBlocking {
        // With no from-date the server starts at the pinned clock, so the fall event is missing.
        // The second call passes an earlier date, and the fall event then comes first in the
        // soonest-first order.
        val upcoming = events.getEvents(521, null, null, 1, 10).body()!!
        assertEquals(listOf("Winter concert", "Winter break"), upcoming.events!!.map { it.title })
        assertEquals(listOf("Fall picture day", "Winter concert", "Winter break"),
            events.getEvents(521, null, "2026-10-01", 1, 10).body()!!.events!!.map { it.title })

        // The filter "3" narrows the calendar to one event's two days. An empty filter string for
        // the next year returns that year's days.
        val concertDays = calendar.fetchCalendarDates(521, "3", 2026).body()!!.dates
        assertEquals(listOf("2026-12-17", "2026-12-18"), concertDays)
        val days2027 = calendar.fetchCalendarDates(521, "", 2027).body()!!.dates!!
        assertEquals(listOf("2027-01-01", "2027-01-02"), days2027)
    }

    @Test
    fun unknownSectionOrBadDateIsAnError() = runBlocking {
        // The date must parse: free text such as "next week" gets 422 rather than being ignored.
        assertEquals(404, calendar.fetchCalendarDates(999, "", 2026).code())
        assertEquals(422, events.getEvents(521, null, "next week", 1, 10).code())
    }
}
