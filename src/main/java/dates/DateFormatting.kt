package dates

import java.util.TimeZone

/** Date formatting of the form screens. */
object DateFormatting {
    /** Loads the device's time zone before the first date of a screen is formatted in it. */
    @JvmStatic
    fun initialize() {
        TimeZone.getDefault()
    }
}
