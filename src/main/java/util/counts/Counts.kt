package util.counts

/** Whether a count holds anything. */
fun Int.isGreaterThanZero(): Boolean = this > 0
