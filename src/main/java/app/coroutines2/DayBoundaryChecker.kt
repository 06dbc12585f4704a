package app.coroutines2

import app.chat.messages.EPOCH
import app.chat.util7.getCreatedAtOrDefault
import app.chat.util7.getCreatedOrLocalDate
import io.getstream.chat.android.models.Message
import java.util.Calendar
import java.util.Date

/**
 * Checks whether [currMessage] was sent on a different day than [prevMessage].
 *
 * Messages with no creation date default to [MessageUtilsKt.EPOCH]. With [kind] 0 a null
 * [prevMessage] is compared as if sent at [MessageUtilsKt.EPOCH]; with any other [kind] a null
 * [prevMessage] never counts as a different day.
 *
 * @param prevMessage The previous message to compare against, or null for the first item.
 * @param currMessage The current message whose date is being checked.
 * @return `true` if [currMessage] is on a different day than [prevMessage], `false` otherwise.
 */
class DayBoundaryChecker(val kind: Int) {
    fun isDifferentDay(
        prevMessage: Message?,
        currMessage: Message,
    ): Boolean {
        // Kind 0 treats a null prevMessage as dated EPOCH; any other kind never reports a boundary
        // for it.
        return when (kind) {
            0 -> {
                val currDate = currMessage.getCreatedAtOrDefault(EPOCH)
                // A null prevMessage, or one with no date, falls back to EPOCH. So a first message
                // not dated on the epoch day counts as a new day.
                val previousDate = prevMessage?.getCreatedOrLocalDate() ?: EPOCH
                !currDate.equalsDay(previousDate)
            }
            else -> {
                if (prevMessage == null) {
                    false
                } else {
                    val currDate = currMessage.getCreatedAtOrDefault(EPOCH)
                    val previousDate = prevMessage.getCreatedOrLocalDate() ?: EPOCH
                    !currDate.equalsDay(previousDate)
                }
            }
        }
    }

}

/** Whether both dates fall on the same day of the same year. */
private fun Date.equalsDay(other: Date): Boolean {
    // Uses the default time zone, so two instances near midnight can fall on the same day in one
    // zone and not in another.
    val calendar = Calendar.getInstance()
    calendar.time = this
    val otherCalendar = Calendar.getInstance()
    otherCalendar.time = other
    // Both fields are compared: day 40 of two different years shares DAY_OF_YEAR but is not the
    // same day.
    return calendar.get(Calendar.DAY_OF_YEAR) == otherCalendar.get(Calendar.DAY_OF_YEAR) &&
        calendar.get(Calendar.YEAR) == otherCalendar.get(Calendar.YEAR)
}
