/*
 * Same pattern set with 12-hour times plus an AM/PM marker, Sunday week start and a two-digit day
 * before the month name. It also overrides fullDateTimePattern, where the quoted 'a' is literal
 * text and the final a prints the marker.
 */
package datetime

import app.chat.ui4.ChatUiUtils

data class MxDateTimeFormat(
    override val timeFormatPattern: String = "hh:mm aa",
    override val dayMonthAndYearPattern: String = "d MMM, yyyy",
    override val dayAndMonthNamePattern: String = "dd MMM",
    override val fullWeekDatePattern: String = "EEEE d MMM yyyy",
    val yearAndMonthPattern: String = "MM-yyyy",
    val yearAndWeekPattern: String = "ww-YYYY",
    override val weekStartDay: String = "sun",
    override val dayAndMonthPattern: String = "dd MMM",
    override val streamsDateTimePattern: String = "dd MMM | hh:mm aa",
    val dayMonthNameAndYearPattern: String = "dd MMM yyyy",
    override val fullDateTimePattern: String = "MMMM dd, yyyy 'a' hh:mm a"
) : ChatUiUtils()
