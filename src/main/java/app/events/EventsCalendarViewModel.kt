/*
 * The base of the screens with a date strip over a paged list (events calendar, athletics): each
 * screen resets its loading pair, gives the selected date to observe, and reloads its list for a
 * newly selected date. getDatesWithEventsUseCase loads the days that have entries.
 */
package app.events

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.remote.ApiCallHandler

abstract class EventsCalendarViewModel(
    val getDatesWithEventsUseCase: ApiCallHandler,
    protected val dispatchersProvider: Any,
) : ViewModel() {

    /** Moves the loading pair from its initial (false, false) to (false, true). */
    abstract fun resetLoadingState()

    /** What the date strip follows: the selected date, or whether an entry is selected. */
    abstract fun observeSelectedDate(): LiveData<*>

    /** Reloads the list for selectedDate ("yyyy-MM-dd"). */
    abstract fun onDateSelected(selectedDate: String)
}
