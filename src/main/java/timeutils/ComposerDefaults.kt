package timeutils

/** Checks on the times the calendar and composer screens pass around. */
object ComposerDefaults {
    /** A time in epoch milliseconds is set when it is positive; 0 and below mean "none". */
    @JvmStatic
    fun isValidTime(time: Long): Boolean = time > 0L
}
