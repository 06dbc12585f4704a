/*
 * Loads home data for the current school and moves event times into the school's time zone. It
 * looks up the school id and requests the home payload. On failure it returns that failure
 * converted with asOutcome. On success it copies the payload and rebuilds only the events list.
 */
package homedata

import app.glue.DelegatingHandler
import homemodel.ClassesMapper
import homemodel.HomeData
import app.intents.FetchStudentNotesUseCase
import app.core.result.Failure
import result.Result
import app.core.result.Success
import resultext.asOutcome

class HomeDataLoader(
    private val getCurrentSchoolUseCase: FetchStudentNotesUseCase,
    private val homeRepository: DelegatingHandler,
) {
    suspend fun loadHomeData(): Result<HomeData> {
        val schoolId = getCurrentSchoolUseCase.execute().schoolId
        val result = homeRepository.service.getHome(schoolId)
        val data = when (result) {
            is Failure -> return result.asOutcome()
            is Success -> result.value
        }
        // Event times are re-read in the school's own time zone
        val schoolTimeZone = getCurrentSchoolUseCase.execute().timeZone
        return Success(
            HomeData(
                combinedFeed = data.combinedFeed,
                events =
                    data.events.map { e ->
                        ClassesMapper(
                            id = e.id,
                            title = e.title,
                            venue = e.venue,
                            isAllDay = e.isAllDay,
                            localStart = e.localStart?.withZoneSameLocal(schoolTimeZone),
                            localEnd = e.localEnd?.withZoneSameLocal(schoolTimeZone),
                            calendarId = e.calendarId,
                            eventType = e.eventType
                        )
                    },
                diningMenus = data.diningMenus,
                meta = data.meta
            )
        ).asOutcome()
    }
}
