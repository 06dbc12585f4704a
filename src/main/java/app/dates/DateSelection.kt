/*
 * What a strip of days shares with the screen it serves: the day picked ("yyyy-MM-dd"), which the
 * strip's click listener publishes first, and the screen view model that reloads its list for it.
 */
package app.dates

import androidx.lifecycle.MutableLiveData
import app.events.EventsCalendarViewModel

class DateSelection(private val screen: EventsCalendarViewModel) {

    val selectedDate = MutableLiveData<String>()

    /** Reloads the screen's list for [date]. */
    fun updateSelection(date: String) {
        screen.onDateSelected(date)
    }
}
