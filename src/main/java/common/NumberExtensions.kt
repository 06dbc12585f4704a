package common

/**
 * A missing number counts as zero.
 */
fun Int?.finiteOrZero(): Int = this ?: 0

/** The same, as the class chat's send step names it. */
fun Int?.valueOrZero(): Int = finiteOrZero()
