/*
 * The events calendar's pages under the name CalendarEventsViewModel gives them: the first
 * commit's events source (app.paging2.ListPagingSource) loads the current events section's events
 * for the factory's filter and date, each as the calendar's list item. Each source becomes the
 * factory's current one, which a new date, section or school invalidates.
 */
package app.events2

import androidx.paging.PagingSource
import app.intents.ClassInfoMapper
import app.paging2.ListPagingSource
import app.remote.EventsDataSourceFactory

/** The calendar's response mapper (kind 26) goes with the events use case. */
fun EventsPagingSource(factory: EventsDataSourceFactory): PagingSource<Int, Any> =
    ListPagingSource(factory.getEventsUseCase, ClassInfoMapper(26), factory.getCurrentLocale, factory.selectedDate, factory.filterId)
        .also { factory.currentDataSource = it }
