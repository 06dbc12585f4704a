/*
 * Formats message dates relative to the current moment with java.time. Both the date and now are
 * converted to the system default zone, so comparisons use local wall-clock time and calendar
 * days. The style value picks between minute-level wording, time plus a day bucket, or the day
 * bucket alone. In formatRelative a null date yields an empty string.
 */
package app.theme

import android.content.Context
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale

/**
 * Implementation of [app.theme.DateFormatter] built on the java.time API.
 *
 * @param locale - Locale used to localise the date, time, dates that change
 * @param style - 0 formats relative dates as times, 1 as times with the day, any other value as days
 */
internal class DateFormatter(
    private val context: Context,
    private val locale: Locale,
    private val style: Int,
) : io.getstream.chat.android.ui.common.helper.DateFormatter {

    override fun formatDate(date: Date?): String {
      return ""
    }

    override fun formatTime(date: Date?): String {
      return ""
    }

    override fun formatRelative(date: Date?): String {
      return when (style) {
        0 -> {
          if (date != null) {
            // Both values are converted through the same zone, so the difference ignores offsets
            // and reflects local clock time.
            val nowDateTime = Instant.now().atZone(ZoneId.systemDefault()).toLocalDateTime()
            val dateTime = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()

            // MINUTES.between truncates toward zero. A message 59 seconds old gives 0 and shows
            // just now, and a date in the future gives a negative value that also lands here.
            if (ChronoUnit.MINUTES.between(dateTime, nowDateTime) < 1) {
              context.getString(R.string.stream_compose_date_suffix_just_now)
            } else {
              DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
                  .withLocale(locale)
                  .format(dateTime)
            }
          } else {
            ""
          }
        }
        1 -> {
          if (date != null) {
            val nowDate =
                Instant.now().atZone(ZoneId.systemDefault()).toLocalDateTime().toLocalDate()

            val dateTime = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()
            // This shadows the Date parameter with the local calendar date, so later uses of date
            // inside this branch mean the LocalDate.
            val date = dateTime.toLocalDate()

            // Days are counted between calendar dates, not 24-hour spans. A message at 23:50
            // yesterday read at 00:10 today gives 1 and is labelled yesterday.
            val difference = ChronoUnit.DAYS.between(date, nowDate)

            when {
              difference == 0L -> {
                "${DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(locale).format(dateTime)} ${context.getString(
                        R.string.stream_compose_date_suffix_today)}"
              }
              difference == 1L -> {
                "${DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(locale).format(dateTime)} ${context.getString(
                        R.string.stream_compose_date_suffix_yesterday)}"
              }
              // Messages two to six days old show the weekday name. Seven or more days, or a
              // negative difference from a future date, fall through to the short localized date.
              difference in 2.rangeTo(6) -> {
                val dayOfWeek = dateTime.dayOfWeek.getDisplayName(TextStyle.FULL, locale)
                "${DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(locale).format(dateTime)} $dayOfWeek"
              }
              else -> {
                "${DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(locale).format(dateTime)} ${DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).withLocale(locale).format(dateTime)}"
              }
            }
          } else {
            ""
          }
        }
        else -> {
          if (date != null) {
            val nowDate =
                Instant.now().atZone(ZoneId.systemDefault()).toLocalDateTime().toLocalDate()

            val dateTime = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()
            val date = dateTime.toLocalDate()

            // This uses the same calendar-day bucketing as style 1, but the result carries no time
            // of day.
            val difference = ChronoUnit.DAYS.between(date, nowDate)

            when {
              difference == 0L -> {
                context.getString(R.string.stream_compose_date_suffix_today)
              }
              difference == 1L -> {
                context.getString(R.string.stream_compose_date_suffix_yesterday)
              }
              difference in 2.rangeTo(6) -> {
                val dayOfWeek = dateTime.dayOfWeek.getDisplayName(TextStyle.FULL, locale)
                " $dayOfWeek"
              }
              else -> {
                "${DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).withLocale(locale).format(dateTime)}"
              }
            }
          } else {
            ""
          }
        }
      }
    }

    override fun formatDateTime(date: Date?): String {
      return ""
    }
}
