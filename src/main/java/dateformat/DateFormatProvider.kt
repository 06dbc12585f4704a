/*
 * The pattern the app shows a full timestamp in; one shared instance.
 */
package dateformat

class DateFormatProvider private constructor() {

    /** Month, day and year, then the 12-hour time with its AM/PM marker last, e.g. "Mar 4, 2024 3:05 PM". */
    fun getDateTimePattern(): String = "MMM d, yyyy h:mm aa"

    companion object {
        private val instance = DateFormatProvider()

        @JvmStatic
        fun getInstance(): DateFormatProvider = instance
    }
}
