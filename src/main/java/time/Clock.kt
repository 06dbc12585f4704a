package time

/** A monotonic clock: milliseconds since boot, deep sleep included. */
interface Clock {
    fun elapsedRealtime(): Long
}
