/*
 * One page of the date strip: a month. [id] is "month-<n>", n counting months from January of year
 * 0 (year * 12 + month - 1), so the pager callback gets the neighbouring month numbers by adding or
 * subtracting one from the last "-" segment.
 */
package com.branelor.calendar.ui

import java.time.YearMonth

data class CalendarMonth(val id: String, val month: YearMonth) {

    /** The month number [id] carries. */
    val index: Int get() = id.substringAfterLast('-').toInt()

    companion object {
        fun indexOf(month: YearMonth): Int = month.year * 12 + month.monthValue - 1

        fun at(index: Int): CalendarMonth =
            CalendarMonth("month-$index", YearMonth.of(Math.floorDiv(index, 12), Math.floorMod(index, 12) + 1))
    }
}
