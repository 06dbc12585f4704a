/*
 * One game of the athletics list as the screen shows it: teams and scores, title and address,
 * date ("MMM d") and time ("h:mm a") for the current locale, coordinates for directions, and the
 * score lines of multi-line results.
 */
package app.misc

import java.time.ZonedDateTime

data class AthleticsScheduleUI(
    val id: Long,
    val awayScore: String,
    val awayTeam: String,
    val homeScore: String,
    val homeTeam: String,
    val title: String,
    val address: String,
    val date: String,
    val time: String,
    val latitude: String,
    val longitude: String,
    val isVersus: Boolean,
    val multiLine: Boolean,
    val scoreLines: List<ScoreLineUI>,
    val dateTime: ZonedDateTime?,
)
