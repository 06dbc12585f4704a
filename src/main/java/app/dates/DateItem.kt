package app.dates

import java.time.LocalDate

/** One day of a date strip; date is "yyyy-MM-dd". */
data class DateItem(val date: String) {

    /** The day of the month the cell shows. */
    val dayOfMonth: Int get() = LocalDate.parse(date).dayOfMonth
}
