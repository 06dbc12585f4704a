package counts

/** A missing id reads as 0. */
fun Long?.orZero(): Long = this ?: 0L
