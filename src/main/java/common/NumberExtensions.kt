package common

/**
 * A missing number counts as zero.
 */
fun Int?.finiteOrZero(): Int = this ?: 0
