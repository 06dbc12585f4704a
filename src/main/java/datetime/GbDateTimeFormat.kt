/*
 * Format patterns using 24-hour times and Monday as the week start. yearAndWeekPattern pairs the
 * week number ww with YYYY, the week-based year, so the two stay consistent across the new-year
 * boundary.
 */
package datetime

import app.chat.ui4.ChatUiUtils

data class GbDateTimeFormat(
    override val timeFormatPattern: String = "HH:mm",
    override val dayMonthAndYearPattern: String = "d MMM, yyyy",
    override val dayAndMonthNamePattern: String = "d MMM",
    override val fullWeekDatePattern: String = "EEEE d MMM yyyy",
    val yearAndMonthPattern: String = "MM-yyyy",
    val yearAndWeekPattern: String = "ww-YYYY",
    override val weekStartDay: String = "mon",
    override val dayAndMonthPattern: String = "dd MMM",
    override val streamsDateTimePattern: String = "dd MMM | HH:mm",
    val dayMonthNameAndYearPattern: String = "dd MMM yyyy"
) : ChatUiUtils()
