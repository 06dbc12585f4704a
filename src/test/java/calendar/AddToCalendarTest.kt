/*
 * Runs the add-to-calendar use case under Robolectric and reads back the intent it starts. The
 * helper `added` requires a success result, then pops the activity that was started. The single
 * test passes a timed event and then an all-day event through that helper. It checks which extras
 * each intent carries and which are absent.
 */
package calendar

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import app.intents.ContextActions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

// "add to calendar" on an event hands the device calendar an insert with the event's times; an all-day event ends a
// day after its end date and carries no time zones.
@RunWith(RobolectricTestRunner::class)
class AddToCalendarTest {
    private val context = RuntimeEnvironment.getApplication() as Context
    // As the graph builds the add-to-calendar use case.
    private val addToCalendar: AddToCalendarUseCase = ContextActions(context, 1)

    /**
     * Each call removes the next started intent from the shadow's queue, so the all-day event
     * reads its own intent rather than the timed one again.
     */
    private fun added(event: CalendarEvent): Intent {
        assertEquals(CalendarSuccessResult, addToCalendar.addCalendarEvent(event))
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    @Test
    fun timedAndAllDayEventsReachTheCalendar() {
        // From the asserts below, the third argument is the description, and an empty string there
        // gives no DESCRIPTION extra. Start and end are 3,600,000 ms apart, which is one hour.
        val timed = added(CalendarEvent("Winter concert", "Gym", "", 1_800_000_000_000, 1_800_003_600_000, false,
            "America/Chicago", "America/Chicago"))
        assertEquals(Intent.ACTION_INSERT to "vnd.android.cursor.item/event", timed.action to timed.type)
        assertEquals("Winter concert", timed.getStringExtra(CalendarContract.Events.TITLE))
        assertFalse(timed.hasExtra(CalendarContract.Events.DESCRIPTION))
        // A timed event's end time reaches the intent unchanged.
        assertEquals(1_800_003_600_000, timed.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0))
        assertEquals("America/Chicago", timed.getStringExtra(CalendarContract.Events.EVENT_TIMEZONE))

        // Start and end are equal here, and the second argument is empty.
        val allDay = added(CalendarEvent("Book fair", "", "Library", 1_800_000_000_000, 1_800_000_000_000, true,
            "America/Chicago", "America/Chicago"))
        // 1_800_000_000_000 + 86_400_000 gives 1_800_086_400_000 as the end.
        assertEquals(1_800_000_000_000 + TimeUnit.DAYS.toMillis(1), allDay.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0))
        assertTrue(allDay.getBooleanExtra(CalendarContract.Events.ALL_DAY, false))
        // The zone ids given to the event are dropped, and the empty second argument leaves no
        // location extra.
        assertFalse(allDay.hasExtra(CalendarContract.Events.EVENT_TIMEZONE))
        assertFalse(allDay.hasExtra(CalendarContract.Events.EVENT_LOCATION))
    }
}
