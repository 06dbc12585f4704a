package app.util

/** A missing count read as 0. */
fun Int?.orZero(): Int = this ?: 0

/** A missing count or timestamp read as 0. */
fun Long?.orZero(): Long = this ?: 0L

/** True for a present value above 0. */
fun Int?.isPositive(): Boolean = this != null && this > 0

/** True for a count of exactly 0. */
fun isZero(value: Int): Boolean = value == 0
