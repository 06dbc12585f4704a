package app.util

/** Null-safe reads of flags that may not be set yet. */
object Booleans {
    /** True only for a set flag that is true; null counts as false. */
    @JvmStatic
    fun isTrue(value: Boolean?): Boolean = value == true
}
