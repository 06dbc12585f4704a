/*
 * The shrunk members EventSaveCoroutine reads, joined to the real ones: an event's title (b), place
 * (c), description (d), all-day flag (e), start (l) and end (m); the view model's add-to-calendar
 * use case (addEventToCalendar, held in the wrapper's C); the use case's add (l); and i2.b_2.H, an
 * epoch time that is missing read as 0.
 */
package app.events2

import app.intents.ContextActions
import app.wrapper.TypedWrapper
import calendar.CalendarEvent
import calendar.CalendarResult
import eventlist.EventListItem
import java.time.ZonedDateTime

internal val EventListItem.b: String get() = title

internal val EventListItem.c: String get() = location

internal val EventListItem.d: String get() = description

internal val EventListItem.e: Boolean get() = allDay

internal val EventListItem.l: ZonedDateTime? get() = startDate

internal val EventListItem.m: ZonedDateTime? get() = endDate

internal val CalendarEventsViewModel.addEventToCalendar: TypedWrapper get() = addEventToCalendarUseCase

internal val TypedWrapper.C: Any? get() = delegate

internal fun ContextActions.l(event: CalendarEvent): CalendarResult = addCalendarEvent(event)

internal fun i2.b_2.H(epochMillis: Long?): Long = epochMillis ?: 0L
