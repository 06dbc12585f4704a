package util.integers

/** Zero for a missing number. */
fun Int?.orZero(): Int = this ?: 0
