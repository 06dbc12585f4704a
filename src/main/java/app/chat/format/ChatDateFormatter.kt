// The chat screens' date formatter: short localized dates, and times that read "just now" / today / yesterday / a weekday.
package app.chat.format

import android.content.Context
import io.getstream.chat.android.ui.common.helper.DateFormatter
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale

/**
 * [style] 0 gives times alone ("just now" within the first minute), 1 adds the day (today, yesterday,
 * the weekday within a week, else the date), any other value gives the day alone.
 */
class ChatDateFormatter(
    private val context: Context,
    override val locale: Locale,
    private val style: Int,
) : DateFormatter, DatePatternSource {
    private val timeFormat = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(locale)
    private val dateFormat = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).withLocale(locale)

    override fun formatDate(date: Date?): String {
        date ?: return ""
        return dateFormat.format(date.toInstant().atZone(ZoneId.systemDefault()))
    }

    override fun formatTime(date: Date?): String {
        date ?: return ""
        val zone = ZoneId.systemDefault()
        val dateTime = date.toInstant().atZone(zone).toLocalDateTime()
        val now = java.time.LocalDateTime.now(zone)
        val time = timeFormat.format(dateTime)
        if (style == 0) {
            return if (ChronoUnit.MINUTES.between(dateTime, now) < 1) context.getString(app.theme.R.string.stream_compose_date_suffix_just_now) else time
        }
        val days = ChronoUnit.DAYS.between(dateTime.toLocalDate(), now.toLocalDate())
        val day = when (days) {
            0L -> context.getString(app.theme.R.string.stream_compose_date_suffix_today)
            1L -> context.getString(app.theme.R.string.stream_compose_date_suffix_yesterday)
            in 2L..6L -> dateTime.dayOfWeek.getDisplayName(TextStyle.FULL, locale)
            else -> dateFormat.format(dateTime)
        }
        return if (style == 1) "$time $day" else day
    }
}
