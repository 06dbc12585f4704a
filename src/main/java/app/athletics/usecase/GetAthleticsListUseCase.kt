/*
 * One page of the current athletics section's games for the chosen filters and an optional date.
 * The game's date-time is read as ISO; score lines without an id or text are dropped.
 */
package app.athletics.usecase

import app.athletics.AthleticsList
import app.athletics.AthleticsScoreLine
import app.athletics.AthleticsScoreSchedule
import app.sections.GetCurrentSectionUseCase
import athletics.AthleticsApi
import result.Failure
import result.Result
import result.Success
import java.time.ZonedDateTime
import java.time.format.DateTimeParseException

/**
 * Holds no state of its own; each execute call asks for the current section again, so a section
 * switch applies from the next page fetched.
 */
class GetAthleticsListUseCase(
    private val api: AthleticsApi,
    private val getCurrentSectionUseCase: GetCurrentSectionUseCase,
) {

    /**
     * Returns one page; filterIds, a nullable date, page and pageSize are passed to the API
     * unchanged.
     */
    suspend fun execute(filterIds: String, date: String?, page: Int, pageSize: Int): Result<AthleticsList> {
        return try {
            val sectionId = getCurrentSectionUseCase.execute().id
            val response = api.getScoresSchedules(sectionId, filterIds, date, page, pageSize)
            val body = response.body()
            // A non-success status or an empty body gives a Failure.
            if (!response.isSuccessful || body == null) {
                return Failure()
            }
            // A missing schedule list yields an empty page rather than a Failure.
            val schedules = body.scoresSchedules.orEmpty().map { dto ->
                AthleticsScoreSchedule(
                    dto.id,
                    dto.awayScore,
                    dto.awayTeam,
                    dto.homeScore,
                    dto.homeTeam,
                    dto.title,
                    dto.address,
                    parseDateTime(dto.formattedDate),
                    dto.latitude,
                    dto.longitude,
                    dto.isVersus ?: false,
                    dto.multiLine ?: false,
                    dto.scoreLines.orEmpty().mapNotNull { line ->
                        AthleticsScoreLine(line.id ?: return@mapNotNull null, line.text ?: return@mapNotNull null, line.isPrimary ?: false)
                    },
                )
            }
            // Missing meta or totalPages counts as a single page.
            Success(AthleticsList(body.meta?.totalPages ?: 1, schedules))
        } catch (e: java.io.IOException) {
            // Only I/O errors become a Failure; any other exception reaches the caller.
            Failure()
        }
    }

    /**
     * Parses with ZonedDateTime's ISO zoned format, which needs an offset; null text gives null.
     */
    private fun parseDateTime(text: String?): ZonedDateTime? =
        try {
            text?.let { ZonedDateTime.parse(it) }
        } catch (e: DateTimeParseException) {
            // Text that won't parse leaves that game without a date instead of failing the whole
            // page.
            null
        }
}
