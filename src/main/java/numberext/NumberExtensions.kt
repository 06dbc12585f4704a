package numberext

/** Whether the number is 0, e.g. an index that is the first one. */
fun Int.isZero(): Boolean = this == 0
