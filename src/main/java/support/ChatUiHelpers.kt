package support

object ChatUiHelpers {
    /** The day of week of an office hour; a missing day is 0. */
    @JvmStatic
    fun parseDay(day: Int?): Int = day ?: 0
}
