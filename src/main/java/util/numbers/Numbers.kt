package util.numbers

/** Whether the number is above zero; a missing number is not. */
fun Int?.isPositive(): Boolean = this != null && this > 0

/** Whether the number is zero. */
fun Int.isZero(): Boolean = this == 0
