package chat.ui2

/** Helpers for the counts the badge subscription sends. */
object ChatUtils {
    /** A count that was not sent reads as 0. */
    @JvmStatic
    fun orZero(value: Int?): Int = value ?: 0
}
