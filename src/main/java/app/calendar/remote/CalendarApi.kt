/*
 * Declares a suspending calendar-dates request: the section id fills the v2 path placeholder, and
 * filter and year go as t_2 parameters.
 */
package app.calendar.remote

import Jv.S_2
import Mv.f_2
import Mv.s_2
import Mv.t_2
import com.branelor.calendar.provider.repository.remote.api.models.CalendarDatesResponse

interface CalendarApi {

    @f_2("v2/s/{calendar_section_id}/calendar")
    suspend fun fetchCalendarDates(
        @s_2("calendar_section_id") sectionId: Long,
        @t_2("filter") filters: String,
        @t_2("year") year: Int,
    ): S_2<CalendarDatesResponse>

}
