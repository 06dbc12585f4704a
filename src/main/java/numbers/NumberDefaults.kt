package numbers

/** A missing count or id read as 0. */
fun Int?.orZero(): Int = this ?: 0

/** A missing id read as 0. */
fun Long?.orZero(): Long = this ?: 0L
