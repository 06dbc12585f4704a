/*
 * The events calendar's pages under the name CalendarEventsViewModel gives them: the first
 * commit's events source (app.paging2.ListPagingSource) loads the current events section's events
 * for the factory's filter and date, with their dates ("MMM d") written for the current locale;
 * each of its rows becomes the calendar's list item, its description as plain text and its start
 * and end times ("h:mm a") written for the current locale. Each source registers itself as the
 * factory's current one.
 */
package app.events2

import android.text.Html
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.events.ui.EventItem
import app.intents.ClassInfoMapper
import app.paging2.ListPagingSource
import app.remote.EventsDataSourceFactory
import eventlist.EventListItem
import formatting.formatDateTime

class EventsPagingSource(private val factory: EventsDataSourceFactory) : PagingSource<Int, Any>() {

    /** The calendar's response mapper (kind 26) goes with the events use case. */
    private val source = ListPagingSource(
        factory.getEventsUseCase, ClassInfoMapper(26), factory.getCurrentLocale, factory.selectedDate, factory.filterId,
    )

    init {
        factory.currentDataSource = this
    }

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = source.getRefreshKey(state)

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val result = source.load(params)
        if (result !is LoadResult.Page) return result
        val localeCode = factory.getCurrentLocale.getCurrentLocale().code
        return LoadResult.Page(
            result.data.map { (it as EventItem).toListItem(localeCode) },
            result.prevKey,
            result.nextKey,
            result.itemsBefore,
            result.itemsAfter,
        )
    }

    private fun EventItem.toListItem(localeCode: String): EventListItem =
        EventListItem(
            id = id,
            title = title,
            // The row shows the plain text; the share text takes it once, from this field alone.
            description = Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY).toString().trim(),
            htmlDescription = "",
            locationName = venue,
            locationAddress = "",
            latitude = latitude,
            longitude = longitude,
            startDate = startDateTime,
            endDate = endDateTime,
            startDateText = startDate,
            endDateText = endDate,
            startTime = startDateTime?.formatDateTime("h:mm a", localeCode).orEmpty(),
            endTime = endDateTime?.formatDateTime("h:mm a", localeCode).orEmpty(),
            allDay = allDay,
        )
}
