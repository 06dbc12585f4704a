/*
 * What the events calendar's paging sources read and where the current one is kept: the events
 * use case and the locale for the row texts, the selected date ("yyyy-MM-dd", null for all) and
 * the selected filter (null for all). Changing either and invalidating currentDataSource reloads
 * the list.
 */
package app.remote

import androidx.paging.PagingSource
import app.events.usecase.GetEventsUseCase
import app.locale3.LocaleManager

class EventsDataSourceFactory(
    val getEventsUseCase: GetEventsUseCase,
    val getCurrentLocale: LocaleManager,
) {
    var selectedDate: String? = null
    var filterId: Long? = null

    /** The current paging source (EventsStateCollector reads it by this name). */
    @JvmField var pagingSource: PagingSource<*, *>? = null

    var currentDataSource: PagingSource<*, *>?
        get() = pagingSource
        set(value) {
            pagingSource = value
        }
}
