package clock

/** Tells the current wall time. */
interface TimeSource {
    val currentTimeMillis: Long
}
