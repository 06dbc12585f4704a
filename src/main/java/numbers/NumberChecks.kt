package numbers

/** True for a number above zero; null is not. */
fun Int?.isPositive(): Boolean = this != null && this > 0

/** True for zero (an empty list's count). */
fun Int.isZero(): Boolean = this == 0
