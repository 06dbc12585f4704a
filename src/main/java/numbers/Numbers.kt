package numbers

/** Null-safe number defaults for callers that use them as static calls. */
object Numbers {
    @JvmStatic
    fun orZero(value: Long?): Long = value ?: 0L
}
