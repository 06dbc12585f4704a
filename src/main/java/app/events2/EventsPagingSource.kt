/*
 * The events calendar's pages: the current events section's events for the factory's date and
 * filter, as list items with their dates ("MMM d") and times ("h:mm a") written for the current
 * locale. Each source registers itself as the factory's current one.
 */
package app.events2

import android.text.Html
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.events.Event
import app.remote.EventsDataSourceFactory
import eventlist.EventListItem
import formatting.formatDateTime
import result.Success

class EventsPagingSource(private val factory: EventsDataSourceFactory) : PagingSource<Int, Any>() {

    init {
        factory.currentDataSource = this
    }

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage = state.closestPageToPosition(anchorPosition)
        return anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val page = params.key ?: 1
        val result = factory.getEventsUseCase.execute(factory.filterId, factory.selectedDate, page, params.loadSize)
        if (result !is Success) {
            return LoadResult.Error(Exception())
        }
        val localeCode = factory.getCurrentLocale.getCurrentLocale().code
        val items = result.result.events.map { it.toListItem(localeCode) }
        val prevKey = if (page <= 1) null else page - 1
        val nextKey = if (page >= result.result.totalPages) null else page + 1
        return LoadResult.Page(items, prevKey, nextKey)
    }

    private fun Event.toListItem(localeCode: String): EventListItem =
        EventListItem(
            id = id,
            title = title,
            description = Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY).toString().trim(),
            htmlDescription = description,
            locationName = venue,
            locationAddress = "",
            latitude = latitude,
            longitude = longitude,
            startDate = startDateTime,
            endDate = endDateTime,
            startDateText = startDateTime?.formatDateTime("MMM d", localeCode).orEmpty(),
            endDateText = endDateTime?.formatDateTime("MMM d", localeCode).orEmpty(),
            startTime = startDateTime?.formatDateTime("h:mm a", localeCode).orEmpty(),
            endTime = endDateTime?.formatDateTime("h:mm a", localeCode).orEmpty(),
            allDay = allDay,
        )
}
