package dates

import java.text.DateFormat
import java.util.Date

/** A message's time of day in the device's short time format; nothing for a message with no time. */
object DateFormatter {
    @JvmStatic
    fun formatTime(date: Date?): String = if (date == null) "" else DateFormat.getTimeInstance(DateFormat.SHORT).format(date)
}
