/*
 * Declares a suspending calendar-dates request: the section id fills the v2 path placeholder, and
 * filter and year go as t_2 parameters.
 */
package app.calendar.remote

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import com.branelor.calendar.provider.repository.remote.api.models.CalendarDatesResponse

interface CalendarApi {

    @GET("v2/s/{calendar_section_id}/calendar")
    suspend fun fetchCalendarDates(
        @Path("calendar_section_id") sectionId: Long,
        @Query("filter") filters: String,
        @Query("year") year: Int,
    ): Response<CalendarDatesResponse>

}
