package util

/** Number helpers for values that may be missing. */
object NumberUtils {
    /** A missing Int read as 0. */
    @JvmStatic
    fun toInt(value: Int?): Int = value ?: 0
}
