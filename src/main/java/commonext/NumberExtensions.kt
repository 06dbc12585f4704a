package commonext

/** A missing number read as 0. */
fun Int?.orZero(): Int = this ?: 0
