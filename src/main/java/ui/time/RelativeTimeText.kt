/*
 * Turns a stored time string into relative text and shows it in a Compose Text. D1_2.m1 parses the
 * string, and the time elapsed until now is cut into whole days, hours and minutes. The first
 * matching band, from largest to smallest, picks the output: D1_2 formatting at 365 or more days
 * or at 2 to 364 days, a clock time with AM/PM at exactly one day, and otherwise an hour count, a
 * minute count or a fixed string resource. Blank, "null" or unparseable input falls back to the
 * raw timeValue.
 */
package ui.time

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.core.net.ParseException
import com.google.android.gms.internal.measurement.D1_2
import logging.AppLoggers
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

@Composable
fun RelativeTimeText(timeValue: String, modifier: Modifier, style: TextStyle) {
    val context = LocalContext.current
    // Keyed on timeValue, so the text is computed once per value and does not advance while the
    // same value stays on screen.
    val displayTime = remember(timeValue) {
        var stringtime: String = ""
        if (timeValue != null) {
            try {
                // Blank values and the literal "null" carry no date
                val dbDateString: String? = if (timeValue.isBlank() || timeValue == "null") null else timeValue
                if (dbDateString == null) {
                    return@remember timeValue.toString()
                }
                // A null result skips every band and leaves stringtime blank, so the raw value is
                // shown.
                val normalizedDate: Date? = D1_2.m1(dbDateString)
                if (normalizedDate != null) {
                    val diffInMillis = normalizedDate.time
                    val currentMillis = Date().time
                    // A future date makes this negative, so every band fails except the last one.
                    val diff = currentMillis - diffInMillis
                    // Each conversion truncates: 90 minutes gives 0 days, 1 hour and 90 minutes,
                    // so the hour band wins with 1.
                    val diffDays = TimeUnit.MILLISECONDS.toDays(diff)
                    val diffHours = TimeUnit.MILLISECONDS.toHours(diff)
                    val diffMinutes = TimeUnit.MILLISECONDS.toMinutes(diff)
                    val cal = Calendar.getInstance()
                    cal.setTimeInMillis(normalizedDate.time)
                    if (diffDays >= 365L && stringtime.isBlank()) {
                        stringtime = D1_2.U0(dbDateString) ?: D1_2.H0(3, dbDateString)
                    } else if (2L <= diffDays && diffDays < 365L && stringtime.isBlank()) {
                        stringtime = D1_2.T0(dbDateString) ?: D1_2.H0(3, dbDateString)
                    } else if (diffDays == 1L && stringtime.isBlank()) {
                        val amPm = if (cal.get(Calendar.AM_PM) == Calendar.PM) {
                            "PM"
                        } else {
                            "AM"
                        }
                        // Calendar.HOUR runs from 0 to 11, so hour 0 is passed as 12 along with
                        // the minute and the AM/PM marker.
                        val formatted: String? = context.getString(
                            2132017549,
                            if (cal.get(Calendar.HOUR) == 0) 12 else cal.get(Calendar.HOUR),
                            cal.get(Calendar.MINUTE),
                            amPm
                        )
                        stringtime = formatted ?: context.getString(2132017330)
                    } else if (diffHours >= 1L && stringtime.isBlank()) {
                        stringtime = context.getString(2132017546, diffHours)
                    } else if (2L <= diffMinutes && diffMinutes < 60L && stringtime.isBlank()) {
                        // Reached only below one hour: 45 minutes passes 45, while 0 or 1 minute
                        // falls through to the last branch.
                        stringtime = context.getString(2132017548, diffMinutes)
                    } else if (stringtime.isBlank()) {
                        // Covers gaps under two minutes and future times, with no format
                        // arguments.
                        stringtime = context.getString(2132017547)
                    }
                }
            } catch (e: ParseException) {
                // Logging leaves stringtime blank, so the raw input is shown.
                AppLoggers.logWriter.log(e.stackTraceToString())
            }
        }
        (if (stringtime.isBlank()) {
            null
        } else {
            stringtime
        }) ?: timeValue.toString()
    }

    Text(
        text = displayTime,
        modifier = modifier,
        style = style
    )
}
