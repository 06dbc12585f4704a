/*
 * One page of the current events section's events, optionally narrowed to a filter and a date
 * ("yyyy-MM-dd"). Events without an id are dropped; start and end are read as ISO date-times. Only an
 * events section is asked for: it waits for one to be current (the More page's pick is stored while
 * the screen opens); a school that holds none gets a page with no events.
 */
package app.events.usecase

import app.events.Event
import app.events.EventsList
import app.sections.GetCurrentSectionUseCase
import events.remote.EventsApi
import result.Failure
import result.Result
import result.Success
import school.model.FilterType
import java.time.ZonedDateTime
import java.time.format.DateTimeParseException

class GetEventsUseCase(
    private val api: EventsApi,
    private val getCurrentSectionUseCase: GetCurrentSectionUseCase,
) {

    suspend fun execute(filterId: Long?, date: String?, page: Int, pageSize: Int): Result<EventsList> {
        return try {
            // A school without an events section has no events: the load ends with none.
            val sectionId = getCurrentSectionUseCase.ofType(FilterType.EVENTS)?.id ?: return Success(EventsList(emptyList(), 1))
            val response = api.getEvents(sectionId, filterId, date, page, pageSize)
            val body = response.body()
            if (!response.isSuccessful || body == null) {
                return Failure()
            }
            val events = body.events.orEmpty().mapNotNull { dto ->
                Event(
                    dto.id ?: return@mapNotNull null,
                    dto.title.orEmpty(),
                    dto.venue.orEmpty(),
                    dto.description.orEmpty(),
                    dto.allDay ?: false,
                    dto.latitude.orEmpty(),
                    dto.longitude.orEmpty(),
                    parseDateTime(dto.startAt),
                    parseDateTime(dto.endAt),
                )
            }
            Success(EventsList(events, body.meta?.totalPages ?: 1))
        } catch (e: java.io.IOException) {
            Failure()
        }
    }

    private fun parseDateTime(text: String?): ZonedDateTime? =
        try {
            text?.let { ZonedDateTime.parse(it) }
        } catch (e: DateTimeParseException) {
            null
        }
}
