package numbers

/** True for a number above zero; null is not. */
fun Int?.isPositive(): Boolean = this != null && this > 0
