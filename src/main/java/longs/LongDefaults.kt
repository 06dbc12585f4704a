package longs

/** A missing time or count read as 0. */
fun Long?.orZeroLong(): Long = this ?: 0L
