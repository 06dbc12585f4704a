/*
 * Holds one athletics event's teams, scores, title, place, time and score lines, most fields
 * nullable, and gives value equality, hashing and a string form over all of them. The hash folds
 * fields in the order equals lists them, so equal instances hash alike.
 */
package app.athletics

import java.time.ZonedDateTime

class AthleticsScoreSchedule(
    val id: Long?,
    val awayScore: String?,
    val awayTeam: String?,
    val homeScore: String?,
    val homeTeam: String?,
    val title: String?,
    val address: String?,
    val dateTime: ZonedDateTime?,
    val latitude: String?,
    val longitude: String?,
    val isVersus: Boolean,
    val multiLine: Boolean,
    val scoreLines: List<AthleticsScoreLine>,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AthleticsScoreSchedule) {
            return false
        }
        // dateTime uses ZonedDateTime equality, which also needs the same zone, so one instant in
        // two zones is unequal.
        return id == other.id && awayScore == other.awayScore && awayTeam == other.awayTeam &&
            homeScore == other.homeScore && homeTeam == other.homeTeam && title == other.title &&
            address == other.address && dateTime == other.dateTime && latitude == other.latitude &&
            longitude == other.longitude && isVersus == other.isVersus && multiLine == other.multiLine &&
            scoreLines == other.scoreLines
    }

    override fun hashCode(): Int {
        // A null field contributes 0, then each step adds the next field and multiplies by 31.
        var result = (id?.hashCode() ?: 0) * 31
        result = (result + (awayScore?.hashCode() ?: 0)) * 31
        result = (result + (awayTeam?.hashCode() ?: 0)) * 31
        result = (result + (homeScore?.hashCode() ?: 0)) * 31
        result = (result + (homeTeam?.hashCode() ?: 0)) * 31
        result = (result + (title?.hashCode() ?: 0)) * 31
        result = (result + (address?.hashCode() ?: 0)) * 31
        result = (result + (dateTime?.hashCode() ?: 0)) * 31
        result = (result + (latitude?.hashCode() ?: 0)) * 31
        result = (result + (longitude?.hashCode() ?: 0)) * 31
        // Booleans hash to 1231 for true and 1237 for false.
        result = (result + isVersus.hashCode()) * 31
        result = (result + multiLine.hashCode()) * 31
        // scoreLines is added last with no further multiply, and its hash depends on element
        // order.
        return scoreLines.hashCode() + result
    }

    override fun toString(): String {
        return "AthleticsScoreSchedule(id=$id, awayScore=$awayScore, awayTeam=$awayTeam, homeScore=$homeScore, homeTeam=$homeTeam, title=$title, address=$address, dateTime=$dateTime, latitude=$latitude, longitude=$longitude, isVersus=$isVersus, multiLine=$multiLine, scoreLines=$scoreLines)"
    }
}
